/*
 * Converts data between plain objects, maps, org.json objects and arrays, a compact delimited text
 * format, and Gson-serialized lists kept in ShareUtils storage. Reflection helpers copy declared
 * fields to and from maps. parse walks JSON text recursively through parseJSONObject, parseValue
 * and parseJSONArray into nested maps and lists. ListToString and MapToString write nested lists
 * and maps as text with an "L" or "M" prefix and the separators ",", "|" and "=", and StringToList
 * and StringToMap read that text back with every leaf as a String. The list storage methods save a
 * list as a JSON array under a key and rebuild each element with a given class.
 */
package com.belmeto.tools;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.briteto.ktea.ktExtends.ShareUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XJson {
    /**
     * This class is about JSONObject, JSONArray
     * */

    /**
     * convert bean to map
     *
     * @param bean
     * @return map
     */
    public static Map<String, Object> object2Map(Object bean) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (bean == null) return map;
        // Only fields declared by the bean's own runtime class are read, so superclass fields are
        // absent, and static fields are included alongside instance fields.
        Class<?> type = bean.getClass();
        Field[] declaredFields = type.getDeclaredFields();
        try {
            for (Field field : declaredFields) {
                field.setAccessible(true);
                String propertyName = field.getName();
                Object value = field.get(bean);
                map.put(propertyName, value);
            }
        } catch (Exception e) {
            // If reading any field fails, the loop stops and the fields collected up to that point
            // are returned.
            e.printStackTrace();
        }
        return map;
    }

    /**
     * convert map to bean
     *
     * @param map
     * @param beanClass
     * @return bean
     */
    public static Object map2Object(Map<String, Object> map, Class<?> beanClass) {
        if (map == null) return null;

        Object obj = null;
        try {
            // newInstance needs an accessible no-argument constructor; if it fails, obj stays null
            // and null is returned.
            obj = beanClass.newInstance();

            Field[] fields = obj.getClass().getDeclaredFields();
            for (Field field : fields) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod)) {
                    continue;
                }

                field.setAccessible(true);
                // A field with no matching key receives null; for a primitive field that makes set
                // throw, which ends the loop and returns the object with only the earlier fields
                // filled.
                field.set(obj, map.get(field.getName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * list to String
     * */
    public static String listToString(List<Map<String, String>> list1) {
        try {
            JSONArray array = new JSONArray();
            for (Map<String, String> map : list1) {
                JSONObject obj = new JSONObject(map);
                array.put(obj);
            }
            // The array is wrapped under the single key "body", so [{"a":"1"}] becomes
            // {"body":[{"a":"1"}]}; any failure, including a null list, returns null.
            JSONObject temp = new JSONObject();
            temp.put("body", array);
            return temp.toString();
        } catch (Exception e) {
            return null;
        }

    }

    public static String mapToJsonObject(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject(map);
        return jsonObject.toString();
    }

    /**
     * map to jsonObject String
     * parameter can't be null, else it will cause crash
     * <p>
     * unlike mapToJObj, returns a String
     */
    public static String mapToJsonObj(Map<String, String> map) {
        JSONObject object = new JSONObject(map);
        return object.toString();
    }

    public static JSONObject mapToJObj(Map<String, Object> map) {
        JSONObject object = new JSONObject(map);
        return object;
    }

    public static JSONArray listToJsonArray(List<Map<String, Object>> list1) {
        JSONArray array = new JSONArray();
        for (Map<String, Object> map : list1) {
            JSONObject object = new JSONObject(map);
            array.put(object);
        }
        return array;
    }


    /**
     * Builds the same array as listToJsArrays but returns its serialized text.
     */
    public static String listToJsArray(List<Map<String, String>> list1) {
        JSONArray array = new JSONArray();
        for (Map<String, String> map : list1) {
            JSONObject object = new JSONObject(map);
            array.put(object);
        }

        return array.toString();
    }

    public static JSONArray listToJsArrays(List<Map<String, String>> list1) {
        JSONArray array = new JSONArray();
        for (Map<String, String> map : list1) {
            JSONObject object = new JSONObject(map);
            array.put(object);
        }

        return array;
    }

    /**
     * convert List<String> to JSONArray
     * */
    public static JSONArray listStringToJsArray(List<String> fractionEntityList) {
        JSONArray jsonArray = new JSONArray();
        for (String s : fractionEntityList) {
            jsonArray.put(s);
        }
        return jsonArray;
    }

    // 可以自动对嵌套的json进行解析


    public static Map<String, Object> parse(String json) {

        if (json != null) {

            try {

                // The text must be a JSON object at the top level; a top-level array or malformed
                // text is caught and returns null, as does a null argument.
                JSONObject object = new JSONObject(json);

                return parseJSONObject(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return null;

    }

    public static Map<String, Object> parseJSONObject(JSONObject object) throws JSONException {

        Map<String, Object> map = null;

        if (object != null) {

            map = new HashMap<String, Object>();

            Iterator keys = object.keys();

            while (keys.hasNext()) {

                String key = (String) keys.next();

                // opt returns JSONObject.NULL for a JSON null, and that is not Java null, so the
                // key is kept and parseValue maps it to a null value.
                Object value = object.opt(key);

                if (value != null) {

                    map.put(key, parseValue(value));

                }

            }
        }

        return map;

    }


    public static Object parseValue(Object object) throws JSONException {

        Object value = null;

        if (object != null) {

            // Objects and arrays are replaced by maps and lists recursively; strings, booleans and
            // numbers pass through unchanged, and anything else, such as JSONObject.NULL, becomes
            // null.
            if (object instanceof JSONArray) {

                value = parseJSONArray((JSONArray) object);

            } else if (object instanceof JSONObject) {

                value = parseJSONObject((JSONObject) object);

            } else if (object instanceof String
                    || object instanceof Boolean
                    || object instanceof Number) {

                value = object;

            }

        }

        return value;

    }

    public static List<Object> parseJSONArray(JSONArray array) throws JSONException {

        List<Object> list = null;

        if (array != null) {

            list = new ArrayList<Object>();

            for (int i = 0; i < array.length(); i++) {

                // JSON null elements arrive as JSONObject.NULL and end up as null entries, so the
                // list length matches the array.
                Object value = array.get(i);

                if (value != null) {

                    list.add(parseValue(value));

                }

            }

        }

        return list;

    }


    // 把以上的List或则Map实例解析成String

    /*

     * List用“，”解析, Map用“|”分割

     * */

    public static String ListToString(List<?> lists) {

        StringBuffer strBuff = new StringBuffer();

        if (lists != null && lists.size() > 0) {

            int i = 0;

            for (; i < lists.size(); i++) {

                // Null elements are skipped; each kept element, nested or not, is followed by a
                // comma, so [a, b] becomes "La,b,".
                if (lists.get(i) != null && lists.get(i) != "") {

                    if (lists.get(i) instanceof List) {

                        List<?> List_ = (List<?>) lists.get(i);

                        // A nested list is written in place and then gets its own trailing comma,
                        // so [x, [y, z], w] becomes "Lx,Ly,z,,w,"; the doubled comma marks where
                        // the inner list ends.
                        strBuff.append(ListToString(List_));

                        strBuff.append(SEP1);

                    } else if (lists.get(i) instanceof Map) {

                        Map<?, ?> Map_ = (Map<?, ?>) lists.get(i);

                        strBuff.append(MapToString(Map_));

                        strBuff.append(SEP1);

                    } else {

                        strBuff.append(lists.get(i));

                        strBuff.append(SEP1);

                    }

                }

            }

        }

        // A null or empty list gives just "L".
        String resultStr = "L" + strBuff.toString();

        return resultStr;

    }


    public static String MapToString(Map<?, ?> map) {

        StringBuffer sb = new StringBuffer();

        // 遍历map中的值

        for (Object obj : map.keySet()) {

            // Entries with a null key or a null value are skipped; every other entry is written as
            // key=value followed by "|", in the map's iteration order, so {k=v} becomes "Mk=v|".
            if (obj == null) {

                continue;

            }

            Object value = map.get(obj);

            if (value instanceof List<?>) {

                sb.append(obj.toString() + SEP3 + ListToString((List<?>) value));

                sb.append(SEP2);

            } else if (value instanceof Map<?, ?>) {

                sb.append(obj.toString() + SEP3 + MapToString((Map<?, ?>) value));

                sb.append(SEP2);

            } else if (value != null) {

                sb.append(obj.toString() + SEP3 + value.toString());

                sb.append(SEP2);

            }

        }

        String resultStr = "M" + sb.toString();

        return resultStr;

    }


    private static final String SEP1 = ","; // 分割列表（list），一个列表中的数据用SEP1分开

    private static final String SEP2 = "|"; //分割Map,一个Map中的数据用SEP2分开

    private static final String SEP3 = "="; //分割键值对，一个键值对用SEP3分开

    public static Map<String, Object> StringToMap(String str) {

        // Null or empty text returns null; the first character is dropped without being checked,
        // so the input is expected to start with "M".
        if (str != null && !str.equals("")) {

            //第一个字符为M:说明是映射，去掉M后，按照解析Map的方法解析

            String resultStr = str.substring(1);

            //第一次拆分，用SEP2

            Map<String, Object> map = new HashMap<String, Object>();

            // "|" is escaped because String.split takes a regex; split also drops trailing empty
            // pieces, so the final "|" adds no entry.
            String[] arrayStr = resultStr.split("\\" + SEP2);

            for (String keyvalue : arrayStr) {

                //第二次拆分，用SEP3，SEP3前面是key，后面是value

                String[] keyvalueStr = keyvalue.split(SEP3);

                // Pieces without "=" or with an empty value are dropped; for "Mk=v|n=Lx,y,|" the
                // pieces are "k=v" and "n=Lx,y,", giving k to "v" and n to [x, y].
                if (keyvalueStr.length >= 2 && !keyvalueStr[1].equals("")) {

                    //第一个值为键值key

                    String key = keyvalueStr[0];

                    String value = keyvalueStr[1];

                    // The first character of the value alone decides its type: 'M' means a nested
                    // map, 'L' a nested list, and anything else stays a String.
                    if (value.charAt(0) == 'M') {

                        map.put(key, StringToMap(value));

                    } else if (value.charAt(0) == 'L') {

                        map.put(key, StringToList(value));

                    } else {

                        map.put(key, value);

                    }

                }

            }
            return map;

        } else {

            return null;

        }

    }


    public static List<Object> StringToList(String str) {

        if (str != null && !str.equals("")) {

            //第一个字符为L:说明是列表，去掉L后，按照解析List的方法解析

            String resultStr = str.substring(1);

            //第一次拆分，用SEP1

            List<Object> list = new ArrayList<Object>();

            String[] arrayStr = resultStr.split("\\" + SEP1);

            String listStr = "";

            // mark stays true while pieces belong to a nested list that began with "L", and
            // listStr collects those pieces with their commas.
            boolean mark = false;

            for (String s : arrayStr) {

                if (!s.equals("")) {

                    if (s.charAt(0) == 'M') {

                        list.add(StringToMap(s));

                    } else {

                        // 如果列表中还有列表，则要先空出来一个位置来累加内部的列表

                        if (s.charAt(0) == 'L' || mark) {

                            listStr += s + SEP1;

                            mark = true;

                        } else {

                            list.add(s);

                        }

                    }

                }

                // An empty piece comes from the doubled comma that ends a nested list:
                // "Lx,Ly,z,,w," splits into x, Ly, z, empty and w, so Ly and z collect into
                // "Ly,z,", the empty piece turns that into [y, z], and the result is [x, [y, z],
                // w].
                if (s.equals("")) {

                    // 解析内部列表的值

                    list.add(StringToList(listStr));

                    listStr = "";

                    mark = false;

                }

            }

            // When a nested list comes last, its closing commas are trailing and split drops them,
            // so no empty piece arrives; this flush covers that, and "La,Lb,c,," gives [a, [b,
            // c]].
            if (mark) list.add(StringToList(listStr));

            return list;

        } else {

            return null;

        }

    }

    //获取list集合 -先将数据缓存到缓存后取出 -需要传入的参数是 缓存key值，和你集合的类型
    public static <Subject> void setDataList(Context context, String key, List<Subject> datalist) {
        // A null list returns without writing, which leaves any earlier value under the key in
        // place; otherwise the whole list is stored as one JSON array string.
        if (null == datalist || datalist.size() < 0) {
            return;
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        new ShareUtils().putString(context, key, strJson);
    }

    public static <Subject> List<Subject> getDataList(Context context, String key, Class<Subject> cls) {
        // Always returns a list, never null; elements are decoded one at a time with cls because a
        // List<Subject> loses its element type at runtime.
        List<Subject> datalist = new ArrayList<>();
        String strJson = new ShareUtils().getString(context, key, "");
        if (null == strJson) {
            return datalist;
        }
        try {
            Gson gson = new Gson();
            // A stored value that is empty or is not a JSON array makes parsing or getAsJsonArray
            // throw; the exception is printed and the elements gathered so far, usually none, are
            // returned.
            JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();

            for (final JsonElement elem : array) {
                datalist.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datalist;
    }

    /**
     * AccountEntity is a type parameter here, so this pair behaves exactly like setDataList and
     * getDataList for any element type.
     */
    public static <AccountEntity> void setAccountsList(Context context, String key, List<AccountEntity> datalist) {
        if (null == datalist || datalist.size() < 0) {
            return;
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        new ShareUtils().putString(context, key, strJson);
    }

    public static <AccountEntity> List<AccountEntity> getAccountsList(Context context, String key, Class<AccountEntity> cls) {
        List<AccountEntity> datalist = new ArrayList<>();
        String strJson = new ShareUtils().getString(context, key, "");
        if (null == strJson) {
            return datalist;
        }
        try {
            Gson gson = new Gson();
            JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();

            for (final JsonElement elem : array) {
                datalist.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datalist;
    }

    public static <WatermarkEntity> void setWatermarkList(Context context, List<WatermarkEntity> datalist) {
        // WatermarkEntity is a type parameter; a null or empty list is not saved, so an empty list
        // cannot replace entries already stored under the fixed key "watermark".
        if (null == datalist || datalist.size() < 1) {
            return;
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        new ShareUtils().putString(context, "watermark", strJson);
    }

    public static <WatermarkEntity> List<WatermarkEntity> getWatermarkList(Context context, Class<WatermarkEntity> cls) {
        List<WatermarkEntity> datalist = new ArrayList<>();
        // Reads the same fixed "watermark" key that setWatermarkList writes, and decodes it the
        // same way as getDataList.
        String strJson = new ShareUtils().getString(context, "watermark", "");
        if (null == strJson) {
            return datalist;
        }
        try {
            Gson gson = new Gson();
            JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();

            for (final JsonElement elem : array) {
                datalist.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datalist;
    }

}
