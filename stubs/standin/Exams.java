/*
 * Routes for getCatalog, getSubjectAnswer and getSituationRecord keep the handler registered
 * earlier, read by server.routed when register runs, and pass it what this area lacks; handOn
 * throws a 500 Reply if there was none. submit grades each answer with Questions.isRight, adds up
 * the right ones' scores and appends a record with a random pmKey to examRecords. Lists, details
 * and reviews gather the user's examRecords and practiceRecords newest first, and a rank is one
 * plus the count of same-item records scoring higher. countDown keeps each employee's first start
 * per paper and returns the seconds left, never below zero.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in server: simulations, exams, answer card, records and results. Papers, their questions
 * with the right answers, sign-ups, exam starts and answer records are the tables of exams.json.
 * Submitted papers are scored here from the stored right answers. Paths that the question bank
 * shares (catalogues by type, question options) answer for this area's rows and hand anything
 * else on to the route registered before for the same path.
 */
class Exams {
    private static final String[] TYPES = {"1001", "1002", "1003", "1004", "1005"};
    private static final String[] TYPE_NAMES = {"single", "checkbox", "judge", "fill", "ask"};
    private final StandInServer server;
    private final Questions bank;

    Exams(StandInServer server) {
        this.server = server;
        this.bank = new Questions(server);
    }

    void register() {
        StandInServer.Route catalogs = server.routed("api/subject/getCatalog");
        server.route("api/subject/getCatalog", true, request -> "2".equals(request.get("catalogType"))
                ? server.where("examCatalogs", "catalogType", "2") : handOn(catalogs, request));
        server.route("api/exam/paper/getAnalogPaperByCatalog", true, request -> papers(request, "catalogCode", request.get("catalogCode")));
        server.route("api/exam/paper/getCommonAnalogPaper", true, request -> papers(request, "common", "true"));
        server.route("api/exam/getExamInfo", true, request -> {
            JsonObject paper = paper(request.get("examCode"));
            if (paper == null) {
                throw new StandInServer.Reply("500", "试卷不存在");
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"examCode", "examName", "examType", "examTimeLength", "isNoLimit", "catalogCode"}) {
                info.add(key, paper.get(key));
            }
            return info;
        });
        StandInServer.Route options = server.routed("api/subject/getSubjectAnswer");
        server.route("api/subject/getSubjectAnswer", true, request -> {
            JsonObject subject = subject(request.get("subjectCode"));
            if (subject == null) {
                return handOn(options, request);
            }
            JsonArray answers = new JsonArray();
            for (JsonElement e : subject.getAsJsonArray("answers")) {
                JsonObject answer = e.getAsJsonObject().deepCopy();
                answer.addProperty("subjectCode", subject.get("subjectCode").getAsString());
                answer.addProperty("isContainPicture", "0");
                answers.add(answer);
            }
            return answers;
        });
        server.route("api/exam/getExamCountDown", true, this::countDown);
        server.route("api/exam/paper/submitPaper", true, this::submit);
        // The records list is read with a top-level total beside data.
        server.route("api/sys/my/getMyAnswerRecord", true, request -> StandInServer.counted(answerRecords(request), request));
        server.route("api/sys/my/getRecordDetail", true, request -> detail(record(request)));
        server.route("api/exam/getExamSubject", true, this::review);
        server.route("api/practice/getPracticeSubject", true, this::review);
        StandInServer.Route situations = server.routed("api/memoryCurve/getSituationRecord");
        server.route("api/memoryCurve/getSituationRecord", true, request -> {
            JsonObject subject = anySubject(request.get("subjectCode"));
            return subject == null ? handOn(situations, request) : situation(subject, request.user);
        });
        server.route("api/exam/getCanSignExam", true, request -> {
            JsonArray open = new JsonArray();
            for (JsonElement e : server.array("examSignUps")) {
                if (!e.getAsJsonObject().getAsJsonArray("signed").contains(request.user.get("employeeCode"))) {
                    JsonObject exam = new JsonObject();
                    exam.add("examSignCode", e.getAsJsonObject().get("examSignCode"));
                    exam.add("examSignName", e.getAsJsonObject().get("examSignName"));
                    open.add(exam);
                }
            }
            return open;
        });
        server.route("api/exam/signUp", true, request -> {
            List<JsonObject> exams = new ArrayList<>();
            for (String code : request.get("examSignCodes").split(",")) {
                JsonArray found = server.where("examSignUps", "examSignCode", code);
                if (found.size() == 0) {
                    throw new StandInServer.Reply("500", "考试不存在: " + code);
                }
                exams.add(found.get(0).getAsJsonObject());
            }
            for (JsonObject exam : exams) {
                if (!exam.getAsJsonArray("signed").contains(request.user.get("employeeCode"))) {
                    exam.getAsJsonArray("signed").add(request.user.get("employeeCode"));
                }
            }
            JsonObject rst = new JsonObject();
            rst.addProperty("rst", true);
            return rst;
        });
    }

    /** This user's records of the type and month asked for ("" for all), as list rows. */
    private JsonArray answerRecords(StandInServer.Request request) {
        JsonArray rows = new JsonArray();
        for (JsonObject record : records(request.user)) {
            if ((request.get("recordType").isEmpty() || request.get("recordType").equals(text(record, "recordType")))
                    && (request.get("periodName").isEmpty() || request.get("periodName").equals(text(record, "periodName")))) {
                rows.add(row(record));
            }
        }
        return rows;
    }

    private static Object handOn(StandInServer.Route route, StandInServer.Request request) throws StandInServer.Reply {
        if (route == null) {
            throw new StandInServer.Reply("500", "数据不存在");
        }
        return route.answer(request);
    }

    private JsonObject paper(String examCode) {
        JsonArray found = server.where("examPapers", "examCode", examCode);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private JsonObject subject(String subjectCode) {
        JsonArray found = server.where("examSubjects", "subjectCode", subjectCode);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** A question of a record: of the papers, or else of the practice bank. */
    private JsonObject anySubject(String subjectCode) {
        JsonObject subject = subject(subjectCode);
        if (subject == null && server.array("practiceSubjects") != null) {
            JsonArray found = server.where("practiceSubjects", "subjectCode", subjectCode);
            subject = found.size() == 0 ? null : found.get(0).getAsJsonObject();
        }
        return subject;
    }

    /** A question as the answer screens get it: without its right answers. */
    private static JsonObject question(JsonObject subject) {
        JsonObject question = new JsonObject();
        for (String key : new String[]{"subjectCode", "subjectTypeCode", "subjectContent", "subjectScore", "hardLvl", "catalogCode"}) {
            question.add(key, subject.get(key));
        }
        question.addProperty("isContainPicture", "0");
        return question;
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** Analog papers where the field has the value, as catalogue rows (the code is the paper's). */
    private JsonArray papers(StandInServer.Request request, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.where("examPapers", field, value)) {
            JsonObject paper = e.getAsJsonObject();
            if (!"2".equals(text(paper, "examType"))) {
                continue;
            }
            JsonObject sheet = sheet(paper);
            JsonObject row = new JsonObject();
            row.addProperty("catalogCode", text(paper, "examCode"));
            row.addProperty("catalogName", text(paper, "examName"));
            row.add("subjectNum", sheet.get("totalNum"));
            row.add("score", sheet.get("totalScore"));
            row.add("timeLength", paper.get("examTimeLength"));
            row.add("avgHard", paper.get("avgHard"));
            row.addProperty("allAnswerNum", String.valueOf(server.where("examRecords", "itemCode", text(paper, "examCode")).size()));
            rows.add(row);
        }
        return rows;
    }

    /** The paper's brief: counts and per-question scores by type, totals. */
    private JsonObject sheet(JsonObject paper) {
        JsonObject sheet = new JsonObject();
        sheet.add("examCode", paper.get("examCode"));
        sheet.add("examName", paper.get("examName"));
        sheet.add("examTimeLength", paper.get("examTimeLength"));
        sheet.add("avgHard", paper.get("avgHard"));
        int[] counts = new int[TYPES.length];
        double total = 0;
        for (JsonElement code : paper.getAsJsonArray("subjects")) {
            JsonObject subject = subject(code.getAsString());
            int type = Arrays.asList(TYPES).indexOf(text(subject, "subjectTypeCode"));
            counts[type]++;
            String scoreKey = "judge".equals(TYPE_NAMES[type]) ? "judgetScore" : TYPE_NAMES[type] + "Score";
            sheet.addProperty(scoreKey, text(subject, "subjectScore"));
            total += Double.parseDouble(text(subject, "subjectScore"));
        }
        for (int i = 0; i < TYPES.length; i++) {
            if (counts[i] > 0) {
                sheet.addProperty(TYPE_NAMES[i] + "Num", String.valueOf(counts[i]));
            }
        }
        sheet.addProperty("totalNum", String.valueOf(paper.getAsJsonArray("subjects").size()));
        sheet.addProperty("totalScore", number(total));
        return sheet;
    }

    /** Seconds left: the paper's length from this employee's first call for it. */
    private Object countDown(StandInServer.Request request) {
        String employee = request.user.get("employeeCode").getAsString();
        JsonObject start = null;
        for (JsonElement e : server.where("examStarts", "examCode", request.get("examCode"))) {
            if (employee.equals(text(e.getAsJsonObject(), "employeeCode"))) {
                start = e.getAsJsonObject();
            }
        }
        if (start == null) {
            start = new JsonObject();
            start.addProperty("employeeCode", employee);
            start.addProperty("examCode", request.get("examCode"));
            start.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            server.array("examStarts").add(start);
        }
        JsonObject paper = paper(request.get("examCode"));
        long minutes = Long.parseLong(paper != null ? text(paper, "examTimeLength") : request.get("examTimeLength"));
        long elapsed;
        try {
            elapsed = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(start, "startTime")).getTime()) / 1000;
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("countDown", Math.max(0, minutes * 60 - elapsed));
        return reply;
    }

    /** Scores each answer against the stored right answers and keeps the record. */
    private Object submit(StandInServer.Request request) throws StandInServer.Reply {
        JsonObject body = request.json.getAsJsonObject();
        JsonObject paper = paper(text(body, "examCode"));
        if (paper == null) {
            throw new StandInServer.Reply("500", "试卷不存在");
        }
        JsonArray answers = new JsonArray();
        double score = 0;
        int right = 0;
        for (JsonElement e : body.getAsJsonArray("answerList")) {
            JsonObject given = e.getAsJsonObject();
            JsonObject subject = subject(text(given, "subjectCode"));
            if (subject == null) {
                throw new StandInServer.Reply("500", "题目不存在: " + text(given, "subjectCode"));
            }
            boolean isRight = Questions.isRight(subject, text(given, "optionLvlNo"));
            JsonObject answer = new JsonObject();
            answer.addProperty("subjectCode", text(subject, "subjectCode"));
            answer.addProperty("subjectTypeCode", text(subject, "subjectTypeCode"));
            answer.addProperty("optionLvlNo", text(given, "optionLvlNo"));
            answer.addProperty("isRight", isRight ? "1" : "0");
            answers.add(answer);
            if (isRight) {
                right++;
                score += Double.parseDouble(text(subject, "subjectScore"));
            }
        }
        Date now = new Date();
        long seconds = Long.parseLong(text(body, "timeLength").isEmpty() ? "0" : text(body, "timeLength"));
        JsonObject record = new JsonObject();
        record.addProperty("pmKey", UUID.randomUUID().toString().replace("-", ""));
        record.addProperty("employeeCode", request.user.get("employeeCode").getAsString());
        record.addProperty("recordType", "2".equals(text(body, "answerType")) ? "3" : "4");
        record.addProperty("recordUid", text(record, "pmKey"));
        record.addProperty("examCode", text(paper, "examCode"));
        record.addProperty("itemCode", text(paper, "examCode"));
        record.addProperty("itemName", text(paper, "examName"));
        record.addProperty("avgHard", text(paper, "avgHard"));
        record.addProperty("score", number(score));
        record.addProperty("rightNum", String.valueOf(right));
        record.addProperty("totalNum", String.valueOf(answers.size()));
        record.addProperty("rightRatio", answers.size() == 0 ? "0" : number(Math.round(right * 1000.0 / answers.size()) / 10.0));
        record.addProperty("timeLength", String.format("%02d:%02d", seconds / 60, seconds % 60));
        record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        record.addProperty("periodName", new SimpleDateFormat("yyyyMM").format(now));
        record.add("answers", answers);
        server.array("examRecords").add(record);
        JsonObject reply = new JsonObject();
        reply.add("recordUid", record.get("pmKey"));
        reply.add("examCode", paper.get("examCode"));
        return reply;
    }

    /** This user's answer records, newest first: exams and simulations, and practice (the question bank's). */
    private List<JsonObject> records(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (String table : new String[]{"examRecords", "practiceRecords"}) {
            if (server.array(table) != null) {
                for (JsonElement e : server.where(table, "employeeCode", user.get("employeeCode").getAsString())) {
                    mine.add(e.getAsJsonObject());
                }
            }
        }
        mine.sort((a, b) -> text(b, "createTime").compareTo(text(a, "createTime")));
        return mine;
    }

    private JsonObject record(StandInServer.Request request) throws StandInServer.Reply {
        String pmKey = request.get("pmKey").isEmpty() ? request.get("recordUid") : request.get("pmKey");
        for (JsonObject record : records(request.user)) {
            if (pmKey.equals(text(record, "pmKey"))) {
                return record;
            }
        }
        JsonObject paper = paper(pmKey);
        if ("1".equals(request.get("isMiss")) && paper != null) {
            return missed(paper, request.user);
        }
        throw new StandInServer.Reply("500", "记录不存在");
    }

    /** A missed exam's record (isMiss 1, keyed by the paper's code): each question of the paper unanswered, kept nowhere. */
    private JsonObject missed(JsonObject paper, JsonObject user) {
        JsonArray answers = new JsonArray();
        for (JsonElement code : paper.getAsJsonArray("subjects")) {
            JsonObject subject = subject(code.getAsString());
            JsonObject answer = new JsonObject();
            answer.add("subjectCode", subject.get("subjectCode"));
            answer.add("subjectTypeCode", subject.get("subjectTypeCode"));
            answer.addProperty("optionLvlNo", "");
            answer.addProperty("isRight", "0");
            answers.add(answer);
        }
        JsonObject record = new JsonObject();
        record.add("pmKey", paper.get("examCode"));
        record.add("employeeCode", user.get("employeeCode"));
        record.addProperty("recordType", "2".equals(text(paper, "examType")) ? "3" : "4");
        record.add("examCode", paper.get("examCode"));
        record.add("itemCode", paper.get("examCode"));
        record.add("itemName", paper.get("examName"));
        record.add("avgHard", paper.get("avgHard"));
        record.addProperty("score", "0");
        record.addProperty("rightNum", "0");
        record.addProperty("totalNum", String.valueOf(answers.size()));
        record.addProperty("rightRatio", "0");
        record.addProperty("timeLength", "00:00");
        record.add("answers", answers);
        return record;
    }

    /** The questions of a record with the answers given, of the types asked for, paged. */
    private JsonArray review(StandInServer.Request request) throws StandInServer.Reply {
        JsonObject record = record(request);
        Set<String> types = new HashSet<>(Arrays.asList(request.get("subjectTypeCode").split(",")));
        Set<String> levels = new HashSet<>(Arrays.asList(request.get("memoryLvl").split(",")));
        JsonArray subjects = new JsonArray();
        JsonArray answers = record.getAsJsonArray("answers");
        for (int i = 0; i < answers.size(); i++) {
            JsonObject answer = answers.get(i).getAsJsonObject();
            if ((request.get("subjectTypeCode").isEmpty() || types.contains(text(answer, "subjectTypeCode")))
                    && (request.get("memoryLvl").isEmpty() || levels.contains(bank.memory(request.user, text(answer, "subjectCode"))))) {
                JsonObject subject = anySubject(text(answer, "subjectCode"));
                JsonObject shown = question(subject);
                shown.addProperty("answerDetail", text(subject, "answerDetail"));
                shown.addProperty("optionLvlNo", text(answer, "optionLvlNo"));
                shown.addProperty("isRight", text(answer, "isRight"));
                shown.addProperty("answerId", text(record, "pmKey") + "-" + i);
                subjects.add(shown);
            }
        }
        return StandInServer.page(subjects, request);
    }

    /** The record's list row, with its rank among everyone's records of the same paper. */
    private JsonObject row(JsonObject record) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"pmKey", "recordType", "itemCode", "itemName", "avgHard", "score", "rightNum", "totalNum",
                "rightRatio", "createTime", "periodName"}) {
            row.addProperty(key, text(record, key));
        }
        int rank = 1;
        for (JsonElement e : same(record)) {
            if (Double.parseDouble(text(e.getAsJsonObject(), "score")) > Double.parseDouble(text(record, "score"))) {
                rank++;
            }
        }
        row.addProperty("rank", String.valueOf(rank));
        return row;
    }

    /** Everyone's records of the same paper, or of the same practice type. */
    private JsonArray same(JsonObject record) {
        String table = "3".equals(text(record, "recordType")) || "4".equals(text(record, "recordType")) ? "examRecords" : "practiceRecords";
        JsonArray same = new JsonArray();
        for (JsonElement e : server.where(table, "recordType", text(record, "recordType"))) {
            if (text(e.getAsJsonObject(), "itemCode").equals(text(record, "itemCode"))) {
                same.add(e);
            }
        }
        return same;
    }

    /** The result: the record with per-type right and wrong counts, its knowledge areas and sheet. */
    private JsonObject detail(JsonObject record) {
        JsonObject summary = row(record);
        summary.addProperty("recordUid", text(record, "pmKey"));
        summary.addProperty("examCode", text(record, "itemCode"));
        summary.add("timeLength", record.get("timeLength"));
        double sum = 0;
        double ratios = 0;
        JsonArray all = same(record);
        if (!all.contains(record)) {
            all.add(record);
        }
        for (JsonElement e : all) {
            sum += Double.parseDouble(text(e.getAsJsonObject(), "score"));
            ratios += Double.parseDouble(text(e.getAsJsonObject(), "rightRatio"));
        }
        summary.addProperty("averageValue", number(sum / all.size()));
        summary.addProperty("judgeRatio", number(Math.round(ratios * 10 / all.size()) / 10.0));
        int[] rightNums = new int[TYPES.length];
        int[] errorNums = new int[TYPES.length];
        JsonArray sheet = new JsonArray();
        JsonArray knowMain = new JsonArray();
        for (JsonElement e : record.getAsJsonArray("answers")) {
            JsonObject answer = e.getAsJsonObject();
            int type = Arrays.asList(TYPES).indexOf(text(answer, "subjectTypeCode"));
            if ("1".equals(text(answer, "isRight"))) {
                rightNums[type]++;
            } else {
                errorNums[type]++;
            }
            JsonObject cell = answer.deepCopy();
            // A recite record (type 5) keeps each question recited; the others count an answered one.
            cell.addProperty("isValid", "5".equals(text(record, "recordType")) || !text(answer, "optionLvlNo").isEmpty() ? "1" : "0");
            sheet.add(cell);
            JsonObject subject = anySubject(text(answer, "subjectCode"));
            JsonObject area = null;
            for (JsonElement k : knowMain) {
                if (text(k.getAsJsonObject(), "catalogName").equals(text(subject, "catalogName"))) {
                    area = k.getAsJsonObject();
                }
            }
            if (area == null) {
                area = new JsonObject();
                area.addProperty("catalogCode", text(subject, "catalogCode"));
                area.addProperty("catalogName", text(subject, "catalogName"));
                area.addProperty("totalNum", "0");
                area.addProperty("rightNum", "0");
                knowMain.add(area);
            }
            area.addProperty("totalNum", String.valueOf(Integer.parseInt(text(area, "totalNum")) + 1));
            area.addProperty("rightNum", String.valueOf(Integer.parseInt(text(area, "rightNum")) + ("1".equals(text(answer, "isRight")) ? 1 : 0)));
        }
        for (int i = 0; i < TYPES.length; i++) {
            summary.addProperty(TYPE_NAMES[i] + "RightNum", String.valueOf(rightNums[i]));
            summary.addProperty(TYPE_NAMES[i] + "ErrorNum", String.valueOf(errorNums[i]));
        }
        JsonObject detail = new JsonObject();
        detail.add("record", summary);
        detail.add("knowMain", knowMain);
        detail.add("subjectSheet", sheet);
        return detail;
    }

    /** How a question has been answered in everyone's records, and by this employee. */
    private JsonObject situation(JsonObject subject, JsonObject user) {
        int all = 0, allRight = 0, mine = 0, mineRight = 0;
        Map<String, Integer> wrongChoices = new java.util.HashMap<>();
        JsonArray records = new JsonArray();
        records.addAll(server.array("examRecords"));
        if (server.array("practiceRecords") != null) {
            records.addAll(server.array("practiceRecords"));
        }
        for (JsonElement r : records) {
            for (JsonElement a : r.getAsJsonObject().getAsJsonArray("answers")) {
                JsonObject answer = a.getAsJsonObject();
                if (!text(answer, "subjectCode").equals(text(subject, "subjectCode"))) {
                    continue;
                }
                boolean right = "1".equals(text(answer, "isRight"));
                all++;
                allRight += right ? 1 : 0;
                if (text(r.getAsJsonObject(), "employeeCode").equals(user.get("employeeCode").getAsString())) {
                    mine++;
                    mineRight += right ? 1 : 0;
                }
                if (!right && !text(answer, "optionLvlNo").isEmpty()) {
                    wrongChoices.merge(text(answer, "optionLvlNo"), 1, Integer::sum);
                }
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("subjectCode", subject.get("subjectCode"));
        detail.add("hardLvl", subject.get("hardLvl"));
        detail.add("score", subject.get("subjectScore"));
        detail.add("keyWord", subject.get("keyWord"));
        detail.addProperty("provideEmployeeName", "");
        detail.addProperty("rightNum", String.valueOf(mineRight));
        detail.addProperty("errorNum", String.valueOf(mine - mineRight));
        detail.addProperty("allAnswerNum", String.valueOf(all));
        detail.addProperty("allRightRatio", all == 0 ? "0" : number(Math.round(allRight * 1000.0 / all) / 10.0));
        String errorProne = "";
        int most = 0;
        for (Map.Entry<String, Integer> e : wrongChoices.entrySet()) {
            if (e.getValue() > most) {
                most = e.getValue();
                errorProne = e.getKey();
            }
        }
        detail.addProperty("errorProneOption", Questions.letters(subject, errorProne));
        detail.addProperty("memoryLvl", bank.memory(user, text(subject, "subjectCode")));
        return detail;
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
