package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in server: the question bank: practice, wrong answers, collections, search. The special
 * practice catalogues and the questions with their options and right answers are the tables of
 * questions.json. Each answer is kept (practiceAnswers) and judged here from the stored right
 * answers; a wrong one goes into the employee's wrong-answer book (errorSubjects). Today's practice
 * and recite records (practiceRecords) are rows of the same shape as the exam records.
 */
class Questions {
    private static final String LETTERS = "ABCDEFGHIJK";
    private final StandInServer server;

    Questions(StandInServer server) {
        this.server = server;
    }

    void register() {
        for (String table : new String[]{"practiceAnswers", "practiceRecords", "errorSubjects", "subjectCollects", "errorCorrections"}) {
            if (!server.data.has(table)) {
                server.data.add(table, new JsonArray());
            }
        }
        server.route("api/practice/getSubjectBusinessNum", true, this::counts);
        server.route("api/subject/getCatalog", true, request -> {
            JsonArray tops = new JsonArray();
            for (JsonElement e : server.where("practiceCatalogs", "parentCode", "0")) {
                JsonObject top = catalog(e.getAsJsonObject(), request.user);
                JsonArray children = new JsonArray();
                for (JsonElement c : server.where("practiceCatalogs", "parentCode", text(top, "catalogCode"))) {
                    children.add(catalog(c.getAsJsonObject(), request.user));
                }
                top.add("childList", children);
                tops.add(top);
            }
            return tops;
        });
        server.route("api/practice/getPracticeCommonCatalog", true, request -> {
            JsonArray common = new JsonArray();
            for (JsonElement e : server.where("practiceCatalogs", "common", "true")) {
                common.add(catalog(e.getAsJsonObject(), request.user));
            }
            return common;
        });
        server.route("api/practice/getSubjectByCatalog", true, request -> {
            Set<String> catalogs = new HashSet<>();
            for (String code : split(request.get("catalogCodes"))) {
                catalogs.add(code);
                for (JsonElement c : server.where("practiceCatalogs", "parentCode", code)) {
                    catalogs.add(text(c.getAsJsonObject(), "catalogCode"));
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.array("practiceSubjects")) {
                JsonObject subject = e.getAsJsonObject();
                if ((catalogs.isEmpty() || catalogs.contains(text(subject, "catalogCode"))) && matches(subject, request)) {
                    rows.add(question(subject, request.user));
                }
            }
            return StandInServer.page(rows, request);
        });
        server.route("api/subject/getSubjectAnswer", true, request -> {
            JsonObject subject = subject(request.get("subjectCode"));
            JsonArray options = new JsonArray();
            for (JsonElement e : subject.getAsJsonArray("answers")) {
                JsonObject option = e.getAsJsonObject().deepCopy();
                option.addProperty("subjectCode", text(subject, "subjectCode"));
                option.addProperty("isContainPicture", "0");
                option.addProperty("pictureUrl", "");
                options.add(option);
            }
            return options;
        });
        server.route("api/practice/getSameDayPracticeNum", true, request -> {
            JsonObject record = today(request.user, request.get("practiceType"), false);
            JsonObject reply = new JsonObject();
            reply.addProperty("totalNum", record == null ? 0 : Integer.parseInt(text(record, "totalNum")));
            reply.addProperty("rightRatio", record == null ? "0" : text(record, "rightRatio"));
            reply.addProperty("recordUid", record == null ? "" : text(record, "pmKey"));
            return reply;
        });
        server.route("api/practice/submitSubject", true, request -> {
            JsonObject subject = subject(request.get("subjectCode"));
            boolean right = answer(request.user, subject, request.get("practiceType"), request.get("optionLvlNo"), request.get("timeLength"));
            JsonObject record = today(request.user, request.get("practiceType"), true);
            record.addProperty("itemCode", text(subject, "catalogCode"));
            record.add("answers", add(record.getAsJsonArray("answers"), subject, request.get("optionLvlNo"), right));
            score(record);
            JsonObject reply = new JsonObject();
            reply.addProperty("isRight", right ? "1" : "0");
            return reply;
        });
        server.route("api/practice/insertErrorSubject", true, request -> {
            JsonObject subject = subject(request.get("subjectCode"));
            boolean right = answer(request.user, subject, "", request.get("selectOption"), "0");
            JsonObject reply = new JsonObject();
            reply.addProperty("isRight", right ? "1" : "0");
            return reply;
        });
        server.route("api/memoryCurve/getSubjectSituation", true, request -> situation(subject(request.get("subjectCode")), request.user));
        server.route("api/memoryCurve/toRecite", true, request -> {
            JsonObject record = today(request.user, "5", true);
            if (!request.get("subjectCode").isEmpty()) {
                JsonObject subject = subject(request.get("subjectCode"));
                record.add("answers", add(record.getAsJsonArray("answers"), subject, "", true));
                int seconds = Integer.parseInt(text(record, "seconds")) + request.getInt("timeLength", 0);
                record.addProperty("seconds", String.valueOf(seconds));
                record.addProperty("timeLength", String.format("%02d:%02d", seconds / 60, seconds % 60));
                score(record);
            }
            JsonObject reply = new JsonObject();
            reply.add("recordUid", record.get("pmKey"));
            reply.addProperty("totalNum", record.getAsJsonArray("answers").size());
            return reply;
        });
        server.route("api/subject/getMyErrorSubject", true, request -> book("errorSubjects", request));
        server.route("api/subject/getCollectSubject", true, request -> book("subjectCollects", request));
        // The collect path is shared with the videos (registered before): questions (collectType 1)
        // are collected here, the rest handed on.
        StandInServer.Route others = server.routed("api/sys/my/toCollect");
        server.route("api/sys/my/toCollect", true, request -> "1".equals(request.get("collectType")) || others == null
                ? collectQuestion(request) : others.answer(request));
        server.route("api/subject/deleteMyErrorSubject", true, request -> {
            JsonObject row = error(request.user, request.get("subjectCode"));
            if (row != null) {
                server.array("errorSubjects").remove(row);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("rst", row != null);
            return reply;
        });
        server.route("api/subject/searchSubject", true, request -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : server.array("practiceSubjects")) {
                if (!request.get("content").isEmpty() && text(e.getAsJsonObject(), "subjectContent").contains(request.get("content"))) {
                    found.add(question(e.getAsJsonObject(), request.user));
                }
            }
            return found;
        });
        server.route("api/subject/saveErrorCorrection", true, request -> {
            if (!server.data.has("examSubjects") || server.where("examSubjects", "subjectCode", request.get("subjectCode")).size() == 0) {
                subject(request.get("subjectCode"));
            }
            JsonObject row = mine(request.user);
            row.addProperty("subjectCode", request.get("subjectCode"));
            row.addProperty("errorDecs", request.get("errorDecs"));
            server.array("errorCorrections").add(row);
            return null;
        });
    }

    /** Collects (collectStatus 1) or uncollects (0) a question: collectType 1, collectId its code. */
    private Object collectQuestion(StandInServer.Request request) throws StandInServer.Reply {
        if (!"1".equals(request.get("collectType"))) {
            throw new StandInServer.Reply("500", "不支持的收藏类型");
        }
        subject(request.get("collectId"));
        JsonObject row = collect(request.user, request.get("collectId"));
        if ("1".equals(request.get("collectStatus")) && row == null) {
            row = mine(request.user);
            row.addProperty("subjectCode", request.get("collectId"));
            row.addProperty("sourceType", request.get("sourceType"));
            server.array("subjectCollects").add(row);
        } else if ("0".equals(request.get("collectStatus")) && row != null) {
            server.array("subjectCollects").remove(row);
        }
        return null;
    }

    /** The question bank tab's counts: questions, special catalogues, simulations, wrong, collected. */
    private Object counts(StandInServer.Request request) {
        int specials = 0;
        for (JsonElement e : server.array("practiceCatalogs")) {
            if (!"0".equals(text(e.getAsJsonObject(), "parentCode"))) {
                specials++;
            }
        }
        int simulations = 0;
        if (server.data.has("examPapers")) {
            simulations = server.where("examPapers", "examType", "2").size();
        }
        JsonArray counts = new JsonArray();
        counts.add(count("01", server.array("practiceSubjects").size()));
        counts.add(count("02", specials));
        counts.add(count("03", simulations));
        counts.add(count("04", rows("errorSubjects", request.user).size()));
        counts.add(count("05", rows("subjectCollects", request.user).size()));
        return counts;
    }

    private static JsonObject count(String type, int num) {
        JsonObject count = new JsonObject();
        count.addProperty("type", type);
        count.addProperty("num", String.valueOf(num));
        return count;
    }

    /** A catalogue row with its question count, today's answers and proficiency for this user. */
    private JsonObject catalog(JsonObject row, JsonObject user) {
        JsonObject catalog = new JsonObject();
        for (String key : new String[]{"catalogCode", "catalogName", "parentCode"}) {
            catalog.add(key, row.get(key));
        }
        int subjects = 0, remembered = 0, today = 0;
        String day = day();
        for (JsonElement e : server.where("practiceSubjects", "catalogCode", text(row, "catalogCode"))) {
            String code = text(e.getAsJsonObject(), "subjectCode");
            subjects++;
            remembered += "04".equals(memory(user, code)) ? 1 : 0;
            for (JsonObject answer : answers(user, code)) {
                today += day.equals(text(answer, "day")) ? 1 : 0;
            }
        }
        catalog.addProperty("subjectNum", String.valueOf(subjects));
        catalog.addProperty("answerNum", String.valueOf(today));
        catalog.addProperty("proficiency", String.valueOf(subjects == 0 ? 0 : remembered * 100 / subjects));
        return catalog;
    }

    /** The filters the lists share: question types and memory levels, comma-joined. */
    private boolean matches(JsonObject subject, StandInServer.Request request) {
        List<String> types = split(request.get("subjectTypeCode"));
        List<String> levels = split(request.get("memoryLvl"));
        return (types.isEmpty() || types.contains(text(subject, "subjectTypeCode")))
                && (levels.isEmpty() || levels.contains(memory(request.user, text(subject, "subjectCode"))));
    }

    /** The wrong-answer book or the collection: this user's rows, filtered, paged, with the total. */
    private StandInServer.Counted book(String table, StandInServer.Request request) throws StandInServer.Reply {
        List<String> sources = split(request.get("sourceType"));
        JsonArray found = new JsonArray();
        for (JsonObject row : rows(table, request.user)) {
            JsonObject subject = subject(text(row, "subjectCode"));
            if ((sources.isEmpty() || sources.contains(text(row, "sourceType"))) && matches(subject, request)) {
                JsonObject question = question(subject, request.user);
                question.addProperty("optionLvlNo", text(row, "optionLvlNo"));
                found.add(question);
            }
        }
        return StandInServer.counted(found, request);
    }

    /** A question as the lists give it: without its options, with this user's collect flag. */
    private JsonObject question(JsonObject subject, JsonObject user) {
        JsonObject question = new JsonObject();
        for (String key : new String[]{"subjectCode", "subjectTypeCode", "subjectContent", "hardLvl", "answerDetail", "needStopTime", "catalogCode"}) {
            question.add(key, subject.get(key));
        }
        question.addProperty("isContainPicture", "0");
        question.addProperty("collectFlag", collect(user, text(subject, "subjectCode")) == null ? "0" : "1");
        return question;
    }

    private JsonObject subject(String code) throws StandInServer.Reply {
        JsonArray found = server.where("practiceSubjects", "subjectCode", code);
        if (found.size() == 0) {
            throw new StandInServer.Reply("500", "题目不存在");
        }
        return found.get(0).getAsJsonObject();
    }

    /** Judges an answer from the stored right ones, keeps it and files a wrong one in the book. */
    private boolean answer(JsonObject user, JsonObject subject, String practiceType, String given, String timeLength) {
        boolean right = isRight(subject, given);
        JsonObject answer = mine(user);
        answer.addProperty("subjectCode", text(subject, "subjectCode"));
        answer.addProperty("practiceType", practiceType);
        answer.addProperty("optionLvlNo", given);
        answer.addProperty("isRight", right ? "1" : "0");
        answer.addProperty("timeLength", timeLength);
        answer.addProperty("day", day());
        server.array("practiceAnswers").add(answer);
        JsonObject error = error(user, text(subject, "subjectCode"));
        if (!right && error == null) {
            error = mine(user);
            error.addProperty("subjectCode", text(subject, "subjectCode"));
            error.addProperty("sourceType", practiceType);
            server.array("errorSubjects").add(error);
        }
        if (error != null) {
            error.addProperty("optionLvlNo", given);
        }
        return right;
    }

    /**
     * Choice types: the chosen lvlNo set is the right one. Fill-in: each blank (joined with "@#^")
     * is its right option's text, in order. Question-and-answer: the text is the right one.
     */
    static boolean isRight(JsonObject subject, String given) {
        List<String> lvls = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (JsonElement e : subject.getAsJsonArray("answers")) {
            if ("1".equals(text(e.getAsJsonObject(), "isRightAnswer"))) {
                lvls.add(text(e.getAsJsonObject(), "lvlNo"));
                texts.add(text(e.getAsJsonObject(), "answerContent").trim());
            }
        }
        if (given.isEmpty()) {
            return false;
        }
        if ("1004".equals(text(subject, "subjectTypeCode"))) {
            List<String> blanks = new ArrayList<>();
            for (String blank : given.split("@#\\^", -1)) {
                blanks.add(blank.trim());
            }
            return blanks.equals(texts);
        }
        if ("1005".equals(text(subject, "subjectTypeCode"))) {
            return texts.size() == 1 && texts.get(0).equals(given.trim());
        }
        return new HashSet<>(Arrays.asList(given.split(","))).equals(new HashSet<>(lvls));
    }

    /** Memory level from this user's answers: 01 none, 02 last wrong, 03 one right, 04 two or more right in a row. */
    String memory(JsonObject user, String subjectCode) {
        List<JsonObject> answers = answers(user, subjectCode);
        if (answers.isEmpty()) {
            return "01";
        }
        int streak = 0;
        for (int i = answers.size() - 1; i >= 0 && "1".equals(text(answers.get(i), "isRight")); i--) {
            streak++;
        }
        return streak == 0 ? "02" : streak == 1 ? "03" : "04";
    }

    private List<JsonObject> answers(JsonObject user, String subjectCode) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject answer : rows("practiceAnswers", user)) {
            if (subjectCode.equals(text(answer, "subjectCode"))) {
                mine.add(answer);
            }
        }
        return mine;
    }

    /** The statistics shown after an answer: this user's and everyone's, the most chosen wrong option. */
    private JsonObject situation(JsonObject subject, JsonObject user) {
        int all = 0, allRight = 0, mineRight = 0, mineWrong = 0;
        Map<String, Integer> wrongChoices = new HashMap<>();
        for (JsonElement e : server.where("practiceAnswers", "subjectCode", text(subject, "subjectCode"))) {
            JsonObject answer = e.getAsJsonObject();
            boolean right = "1".equals(text(answer, "isRight"));
            all++;
            allRight += right ? 1 : 0;
            if (text(answer, "employeeCode").equals(user.get("employeeCode").getAsString())) {
                mineRight += right ? 1 : 0;
                mineWrong += right ? 0 : 1;
            }
            if (!right && !text(answer, "optionLvlNo").isEmpty()) {
                wrongChoices.merge(text(answer, "optionLvlNo"), 1, Integer::sum);
            }
        }
        String errorProne = "";
        int most = 0;
        for (Map.Entry<String, Integer> e : wrongChoices.entrySet()) {
            if (e.getValue() > most) {
                most = e.getValue();
                errorProne = e.getKey();
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("subjectCode", subject.get("subjectCode"));
        detail.add("hardLvl", subject.get("hardLvl"));
        detail.add("score", subject.get("score"));
        detail.add("keyWord", subject.get("keyWord"));
        detail.add("provideEmployeeName", subject.get("provideEmployeeName"));
        detail.addProperty("rightNum", String.valueOf(mineRight));
        detail.addProperty("errorNum", String.valueOf(mineWrong));
        detail.addProperty("allAnswerNum", String.valueOf(all));
        detail.addProperty("allRightRatio", all == 0 ? "0" : String.valueOf(Math.round(allRight * 1000.0 / all) / 10.0));
        detail.addProperty("errorProneOption", letters(subject, errorProne));
        detail.addProperty("memoryLvl", memory(user, text(subject, "subjectCode")));
        return detail;
    }

    /** Option numbers as the letters the screen shows them with: "1,3" → "A,C". */
    static String letters(JsonObject subject, String lvlNos) {
        if ("1004".equals(text(subject, "subjectTypeCode")) || "1005".equals(text(subject, "subjectTypeCode"))) {
            return "";
        }
        List<String> lvls = new ArrayList<>();
        for (JsonElement e : subject.getAsJsonArray("answers")) {
            lvls.add(text(e.getAsJsonObject(), "lvlNo"));
        }
        StringBuilder letters = new StringBuilder();
        for (String lvl : split(lvlNos)) {
            int at = lvls.indexOf(lvl);
            if (at >= 0) {
                letters.append(letters.length() == 0 ? "" : ",").append(LETTERS.charAt(at));
            }
        }
        return letters.toString();
    }

    /** Today's record of this practice type (5 = recite) for this user, made when asked to. */
    private JsonObject today(JsonObject user, String practiceType, boolean make) {
        for (JsonObject record : rows("practiceRecords", user)) {
            if (practiceType.equals(text(record, "recordType")) && day().equals(text(record, "day"))) {
                return record;
            }
        }
        if (!make) {
            return null;
        }
        Date now = new Date();
        JsonObject record = mine(user);
        record.addProperty("pmKey", UUID.randomUUID().toString().replace("-", ""));
        record.addProperty("recordType", practiceType);
        record.addProperty("itemCode", "");
        record.addProperty("itemName", "1".equals(practiceType) ? "智能练习" : "2".equals(practiceType) ? "专项练习" : "背题");
        record.addProperty("day", day());
        record.addProperty("seconds", "0");
        record.addProperty("timeLength", "00:00");
        record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        record.addProperty("periodName", new SimpleDateFormat("yyyyMM").format(now));
        record.add("answers", new JsonArray());
        score(record);
        server.array("practiceRecords").add(record);
        return record;
    }

    private static JsonArray add(JsonArray answers, JsonObject subject, String given, boolean right) {
        JsonObject answer = new JsonObject();
        answer.add("subjectCode", subject.get("subjectCode"));
        answer.add("subjectTypeCode", subject.get("subjectTypeCode"));
        answer.addProperty("optionLvlNo", given);
        answer.addProperty("isRight", right ? "1" : "0");
        answers.add(answer);
        return answers;
    }

    private static void score(JsonObject record) {
        int right = 0;
        JsonArray answers = record.getAsJsonArray("answers");
        for (JsonElement e : answers) {
            right += "1".equals(text(e.getAsJsonObject(), "isRight")) ? 1 : 0;
        }
        record.addProperty("rightNum", String.valueOf(right));
        record.addProperty("totalNum", String.valueOf(answers.size()));
        record.addProperty("score", String.valueOf(right));
        record.addProperty("rightRatio", answers.size() == 0 ? "0" : String.valueOf(Math.round(right * 1000.0 / answers.size()) / 10.0));
    }

    private JsonObject error(JsonObject user, String subjectCode) {
        return find("errorSubjects", user, subjectCode);
    }

    private JsonObject collect(JsonObject user, String subjectCode) {
        return find("subjectCollects", user, subjectCode);
    }

    private JsonObject find(String table, JsonObject user, String subjectCode) {
        for (JsonObject row : rows(table, user)) {
            if (subjectCode.equals(text(row, "subjectCode"))) {
                return row;
            }
        }
        return null;
    }

    private List<JsonObject> rows(String table, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : server.where(table, "employeeCode", user.get("employeeCode").getAsString())) {
            mine.add(e.getAsJsonObject());
        }
        return mine;
    }

    private static JsonObject mine(JsonObject user) {
        JsonObject row = new JsonObject();
        row.add("employeeCode", user.get("employeeCode"));
        return row;
    }

    private static String day() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static List<String> split(String list) {
        List<String> items = new ArrayList<>();
        for (String item : list.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    private static String text(JsonObject row, String key) {
        return row != null && row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }
}
