package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in server: settings, account, password, profile, notice settings and messages. The
 * profile is the signed-in employee's row (Mine's getMyInfo answers it); a password change ends
 * the first-login flag. Messages are the rows of myMessages addressed to the user (messageType
 * 0 积分, 2 点赞, 3 评论, 4 系统) and, from the follows table, one 粉丝 message (1) per colleague who
 * follows the user, at the time of the follow; youIsfans is "1" when the user follows the sender.
 * A comment message's messageTypeCode is its comment in messageComments.
 */
class Settings {
    private static final String[] PROFILE = {"nickName", "sex", "birthDate", "post", "address", "employeeProfile",
            "headPhotoUrl", "headPhotoThumbUrl"};
    private final StandInServer server;

    Settings(StandInServer server) {
        this.server = server;
    }

    void register() {
        // The comments that comment messages name (messageTypeCode) join the videos' comments.
        for (JsonElement c : server.array("messageComments")) {
            server.array("videoComments").add(c);
            for (JsonElement v : server.where("videos", "videoId", c.getAsJsonObject().get("videoId").getAsString())) {
                JsonObject video = v.getAsJsonObject();
                video.addProperty("videoCommentCounts", String.valueOf(video.get("videoCommentCounts").getAsInt() + 1));
            }
        }
        server.route("api/sys/my/homePage/updatePwd", true, request -> {
            JsonObject me = request.user;
            if (!request.get("oldPwd").equals(me.get("password").getAsString())) {
                throw new StandInServer.Reply("500", "原密码错误");
            }
            if (request.get("onePwd").isEmpty() || !request.get("onePwd").equals(request.get("twoPwd"))) {
                throw new StandInServer.Reply("500", "两次密码输入不一致");
            }
            me.addProperty("password", request.get("onePwd"));
            me.addProperty("flag", false);
            return null;
        });
        server.route("api/sys/my/homePage/updateMyInfo", true, request -> {
            for (String field : PROFILE) {
                if (request.params.containsKey(field)) {
                    request.user.addProperty(field, request.get(field));
                }
            }
            return null;
        });
        // The newest message of each type.
        server.route("api/my/message/getMyMessageList", true, request -> {
            Map<String, JsonObject> newest = new LinkedHashMap<>();
            for (JsonElement row : mine(request)) {
                JsonObject message = row.getAsJsonObject();
                JsonObject known = newest.get(message.get("messageType").getAsString());
                if (known == null || known.get("createTime").getAsString().compareTo(message.get("createTime").getAsString()) < 0) {
                    newest.put(message.get("messageType").getAsString(), message);
                }
            }
            JsonArray rows = new JsonArray();
            newest.values().forEach(rows::add);
            return rows;
        });
        server.route("api/my/message/getMyMessageByType", true, request -> {
            JsonArray rows = new JsonArray();
            for (JsonElement row : mine(request)) {
                JsonObject message = row.getAsJsonObject().deepCopy();
                if (message.get("messageType").getAsString().equals(request.get("messageType"))) {
                    boolean follows = false;
                    for (JsonElement f : server.where("follows", "employeeCode", me(request))) {
                        follows |= f.getAsJsonObject().get("followEmployeeCode").equals(message.get("fromEmployeeCode"));
                    }
                    message.addProperty("youIsfans", follows ? "1" : "0");
                    rows.add(message);
                }
            }
            return StandInServer.page(rows, request);
        });
        // messageType 1: the people I follow; 2: the videos I collected.
        server.route("api/sys/my/getMyItemByType", true, request -> {
            JsonArray rows = new JsonArray();
            if ("1".equals(request.get("messageType"))) {
                for (JsonElement f : server.where("follows", "employeeCode", me(request))) {
                    for (JsonElement e : server.where("employees", "employeeCode", f.getAsJsonObject().get("followEmployeeCode").getAsString())) {
                        JsonObject person = person(e.getAsJsonObject());
                        person.addProperty("youIsfans", "1");
                        rows.add(person);
                    }
                }
            } else {
                for (JsonElement c : server.where("videoCollects", "employeeCode", me(request))) {
                    for (JsonElement v : server.where("videos", "videoId", c.getAsJsonObject().get("collectId").getAsString())) {
                        JsonObject video = v.getAsJsonObject().deepCopy();
                        video.addProperty("isCollect", "1");
                        rows.add(video);
                    }
                }
            }
            return StandInServer.page(rows, request);
        });
        // People of my company that I do not follow yet.
        server.route("api/sys/my/getRecommendEmployee", true, request -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.where("employees", "companyCode", request.user.get("companyCode").getAsString())) {
                String code = e.getAsJsonObject().get("employeeCode").getAsString();
                boolean followed = false;
                for (JsonElement f : server.where("follows", "employeeCode", me(request))) {
                    followed |= f.getAsJsonObject().get("followEmployeeCode").getAsString().equals(code);
                }
                if (!code.equals(me(request)) && !followed) {
                    JsonObject person = person(e.getAsJsonObject());
                    // isfans "1" when this colleague follows the user, concernTime that follow's time.
                    person.addProperty("isfans", "0");
                    for (JsonElement f : server.where("follows", "followEmployeeCode", me(request))) {
                        if (f.getAsJsonObject().get("employeeCode").getAsString().equals(code)) {
                            person.addProperty("isfans", "1");
                            person.add("concernTime", f.getAsJsonObject().get("createTime"));
                        }
                    }
                    rows.add(person);
                }
            }
            return StandInServer.page(rows, request);
        });
        server.route("api/sys/my/getRecommendVideo", true, request -> StandInServer.page(server.array("videos"), request));
    }

    private JsonArray mine(StandInServer.Request request) {
        JsonArray rows = server.where("myMessages", "employeeCode", me(request));
        for (JsonElement f : server.where("follows", "followEmployeeCode", me(request))) {
            JsonObject follow = f.getAsJsonObject();
            for (JsonElement e : server.where("employees", "employeeCode", follow.get("employeeCode").getAsString())) {
                JsonObject fan = person(e.getAsJsonObject());
                JsonObject message = new JsonObject();
                message.addProperty("id", "F-" + fan.get("employeeCode").getAsString());
                message.addProperty("employeeCode", me(request));
                message.add("fromEmployeeCode", fan.get("employeeCode"));
                message.addProperty("messageType", "1");
                message.addProperty("messageTitle", "粉丝");
                message.addProperty("messageContent", fan.get("employeeName").getAsString() + "关注了你");
                message.add("createTime", follow.get("createTime"));
                message.add("employeeName", fan.get("employeeName"));
                message.add("headPhotoThumbUrl", fan.get("headPhotoThumbUrl"));
                message.addProperty("isYoufans", "1");
                rows.add(message);
            }
        }
        return rows;
    }

    private static JsonObject person(JsonObject employee) {
        JsonObject person = new JsonObject();
        for (String field : new String[]{"employeeCode", "employeeName", "nickName", "headPhotoUrl", "headPhotoThumbUrl", "companyCode"}) {
            if (employee.has(field)) {
                person.add(field, employee.get(field));
            }
        }
        return person;
    }

    private static String me(StandInServer.Request request) {
        return request.user.get("employeeCode").getAsString();
    }
}
