package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

/** Stand-in server: study plans, my exams and interviews. */
class Plans {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StandInServer server;

    Plans(StandInServer server) {
        this.server = server;
    }

    void register() {
        registerStudyPlans();
        registerFormalExams();
        registerInterviews();
    }

    // ---- study plans: a plan has tasks with a target per period (a day, or a month for cycle 3);
    // what an employee completed of a task in a period is counted from what the stand-in records
    // (COUNTED), plus the seed's studyRecords.

    private void registerStudyPlans() {
        server.route("api/study/getStudyPlan", true, request -> {
            String employee = employee(request);
            JsonArray plans = new JsonArray();
            for (JsonElement row : server.where("studyPlans", "companyCode", company(request))) {
                JsonObject plan = row.getAsJsonObject();
                String period = currentPeriod(plan);
                int done = 0, target = 0;
                for (JsonElement task : plan.getAsJsonArray("tasks")) {
                    int goal = task.getAsJsonObject().get("targetNum").getAsInt();
                    done += Math.min(goal, completed(plan, employee, period, task.getAsJsonObject().get("taskCode").getAsString()));
                    target += goal;
                }
                JsonObject item = new JsonObject();
                for (String field : new String[]{"planCode", "planTitle", "planDesc", "employeeName", "createTime", "cycle"}) {
                    item.add(field, plan.get(field));
                }
                item.addProperty("eff_time", plan.get("effTime").getAsString());
                item.addProperty("invalid_time", plan.get("invalidTime").getAsString());
                item.addProperty("completeNum", String.valueOf(done));
                item.addProperty("targetNum", String.valueOf(target));
                item.addProperty("totalCompletePercen", String.valueOf(100 * completedPeriods(plan, employee) / periods(plan).size()));
                LocalDate today = LocalDate.now();
                item.addProperty("planStatus", today.isBefore(LocalDate.parse(plan.get("effTime").getAsString())) ? "1"
                        : today.isAfter(LocalDate.parse(plan.get("invalidTime").getAsString())) ? "3" : "2");
                plans.add(item);
            }
            return StandInServer.page(plans, request);
        });
        server.route("api/study/getTaskDetail", true, request -> {
            JsonObject plan = plan(request);
            String employee = employee(request);
            JsonObject detail = new JsonObject();
            for (String field : new String[]{"planTitle", "planDesc", "employeeName", "createTime", "cycle"}) {
                detail.add(field, plan.get(field));
            }
            detail.addProperty("effTime", plan.get("effTime").getAsString() + " 00:00:00");
            detail.addProperty("invalidTime", plan.get("invalidTime").getAsString() + " 23:59:59");
            detail.addProperty("totalCompleteNum", String.valueOf(completedPeriods(plan, employee)));
            detail.addProperty("totalTargetNum", String.valueOf(periods(plan).size()));
            JsonArray items = new JsonArray();
            for (JsonElement row : plan.getAsJsonArray("tasks")) {
                JsonObject task = row.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("taskCode", task.get("taskCode"));
                item.add("taskName", task.get("taskName"));
                item.add("targetNum", task.get("targetNum"));
                item.addProperty("completeNum", String.valueOf(completed(plan, employee, request.get("periodName"), task.get("taskCode").getAsString())));
                items.add(item);
            }
            detail.add("tbKmerStudyPlanTaskItems", items);
            return detail;
        });
        // The periods of one month (days) or, for a monthly plan, of one year (months) that lie in
        // the plan: createTime is the day or month number, ifComplete whether every task met its target.
        server.route("api/study/selectCompletePlanForDay", true, request -> {
            JsonObject plan = plan(request);
            String employee = employee(request);
            String now = currentPeriod(plan);
            JsonArray days = new JsonArray();
            for (String period : periods(plan)) {
                if (period.startsWith(request.get("timeStr") + "-")) {
                    JsonObject day = new JsonObject();
                    day.addProperty("createTime", period.substring(period.length() - 2));
                    day.addProperty("ifComplete", complete(plan, employee, period) ? "1" : "0");
                    day.addProperty("current", period.equals(now) ? "1" : "0");
                    day.add("effTime", plan.get("effTime"));
                    day.add("invalidTime", plan.get("invalidTime"));
                    days.add(day);
                }
            }
            return days;
        });
    }

    private JsonObject plan(StandInServer.Request request) throws StandInServer.Reply {
        for (JsonElement row : server.where("studyPlans", "planCode", request.get("planCode"))) {
            return row.getAsJsonObject();
        }
        throw new StandInServer.Reply("500", "学习计划不存在");
    }

    private static boolean monthly(JsonObject plan) {
        return "3".equals(plan.get("cycle").getAsString());
    }

    private static String currentPeriod(JsonObject plan) {
        return monthly(plan) ? YearMonth.now().toString() : LocalDate.now().toString();
    }

    /** Every period of the plan: its days, or its months for a monthly plan. */
    private static java.util.List<String> periods(JsonObject plan) {
        java.util.List<String> periods = new java.util.ArrayList<>();
        LocalDate from = LocalDate.parse(plan.get("effTime").getAsString());
        LocalDate to = LocalDate.parse(plan.get("invalidTime").getAsString());
        if (monthly(plan)) {
            for (YearMonth month = YearMonth.from(from); !month.isAfter(YearMonth.from(to)); month = month.plusMonths(1)) {
                periods.add(month.toString());
            }
        } else {
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                periods.add(day.toString());
            }
        }
        return periods;
    }

    // What a task counts besides the seeded studyRecords, by the task codes the plan screen names
    // (观看视频, 发布视频, 评论, 完成练习, 模拟考试): the table the stand-in records it in, the row's
    // employee and time fields, and for simulations the record type. A row counts in the period
    // (a day, or a month) that its time starts with.
    private static final String[][] COUNTED = {
            {"T001", "videoPlays", "employeeCode", "createTime"},
            {"T002", "videos", "employeeCode", "createTime"},
            {"T003", "videoComments", "fromEmployeeCode", "createTime"},
            {"T004", "practiceAnswers", "employeeCode", "day"},
            {"T005", "examRecords", "employeeCode", "createTime", "recordType", "3"},
    };

    private int completed(JsonObject plan, String employee, String period, String taskCode) {
        int done = 0;
        for (String[] counted : COUNTED) {
            if (counted[0].equals(taskCode) && server.array(counted[1]) != null) {
                for (JsonElement row : server.where(counted[1], counted[2], employee)) {
                    JsonObject record = row.getAsJsonObject();
                    if (record.has(counted[3]) && record.get(counted[3]).getAsString().startsWith(period)
                            && (counted.length == 4 || record.has(counted[4]) && counted[5].equals(record.get(counted[4]).getAsString()))) {
                        done++;
                    }
                }
            }
        }
        for (JsonElement row : server.where("studyRecords", "planCode", plan.get("planCode").getAsString())) {
            JsonObject record = row.getAsJsonObject();
            if (record.get("employeeCode").getAsString().equals(employee) && record.get("period").getAsString().equals(period)
                    && record.get("taskCode").getAsString().equals(taskCode)) {
                done += record.get("completeNum").getAsInt();
            }
        }
        return done;
    }

    private boolean complete(JsonObject plan, String employee, String period) {
        for (JsonElement task : plan.getAsJsonArray("tasks")) {
            JsonObject item = task.getAsJsonObject();
            if (completed(plan, employee, period, item.get("taskCode").getAsString()) < item.get("targetNum").getAsInt()) {
                return false;
            }
        }
        return true;
    }

    private int completedPeriods(JsonObject plan, String employee) {
        int count = 0;
        for (String period : periods(plan)) {
            if (complete(plan, employee, period)) {
                count++;
            }
        }
        return count;
    }

    // ---- formal exams: formalExams holds each exam's schedule and who sits it; the papers and
    // questions are the question bank's examPapers and examSubjects, and a submitted exam is a row
    // of examRecords (examStarts: exams begun and not yet handed in).

    private void registerFormalExams() {
        JsonArray papers = table("examPapers");
        JsonArray questions = table("examSubjects");
        for (JsonElement row : server.array("formalSubjects")) {
            String code = row.getAsJsonObject().get("subjectCode").getAsString();
            if (server.where("examSubjects", "subjectCode", code).size() == 0) {
                questions.add(row);
            }
        }
        for (JsonElement row : server.array("formalExams")) {
            JsonObject exam = row.getAsJsonObject();
            if (server.where("examPapers", "examCode", exam.get("examCode").getAsString()).size() == 0) {
                JsonObject paper = new JsonObject();
                for (String field : new String[]{"examCode", "examName", "examTimeLength", "avgHard", "subjects"}) {
                    paper.add(field, exam.get(field));
                }
                paper.addProperty("examType", "1");
                paper.addProperty("isNoLimit", "0");
                papers.add(paper);
            }
        }
        // examStatus "" all, "0" not yet sat (101 waiting, 102 open, 3 under way), "1" over (2 handed in, 0 missed)
        server.route("api/exam/getMyFormalExamList", true, request -> {
            String employee = employee(request);
            JsonArray exams = new JsonArray();
            LocalDateTime now = LocalDateTime.now();
            for (JsonElement row : server.array("formalExams")) {
                JsonObject exam = row.getAsJsonObject();
                if (!exam.getAsJsonArray("employees").contains(request.user.get("employeeCode"))) {
                    continue;
                }
                String code = exam.get("examCode").getAsString();
                LocalDateTime start = LocalDateTime.parse(exam.get("startTime").getAsString(), TIME);
                LocalDateTime end = LocalDateTime.parse(exam.get("endTime").getAsString(), TIME);
                JsonObject item = new JsonObject();
                for (String field : new String[]{"examCode", "examName", "examTimeLength", "examDetail", "startTime", "endTime", "createTime"}) {
                    item.add(field, exam.get(field));
                }
                item.addProperty("isNoLimit", "0");
                JsonObject record = mine("examRecords", code, employee);
                JsonObject started = mine("examStarts", code, employee);
                String status;
                long seconds = 0;
                if (record != null) {
                    status = "2";
                    item.add("score", record.get("score"));
                    item.add("recordUid", record.get("recordUid"));
                } else if (now.isBefore(start)) {
                    status = "101";
                    seconds = ChronoUnit.SECONDS.between(now, start);
                } else if (now.isAfter(end)) {
                    status = "0";
                } else if (started != null) {
                    status = "3";
                    seconds = Math.min(ChronoUnit.SECONDS.between(now, end), Math.max(0,
                            exam.get("examTimeLength").getAsLong() * 60 - secondsSince(started, now)));
                } else {
                    status = "102";
                    seconds = ChronoUnit.SECONDS.between(now, end);
                }
                item.addProperty("examStatus", status);
                item.addProperty("seconds", String.valueOf(seconds));
                boolean over = "2".equals(status) || "0".equals(status);
                if (request.get("examStatus").isEmpty() || request.get("examStatus").equals(over ? "1" : "0")) {
                    exams.add(item);
                }
            }
            return StandInServer.page(exams, request);
        });
        server.route("api/exam/paper/getExamAnswerSheet", true, request -> {
            JsonObject paper = paper(request.get("examCode"));
            String[] types = {"1001", "1002", "1003", "1004", "1005"};
            String[] names = {"single", "checkbox", "judge", "fill", "ask"};
            int[] counts = new int[types.length];
            String[] scores = new String[types.length];
            int total = 0;
            JsonArray subjects = subjects(paper);
            for (JsonElement row : subjects) {
                JsonObject subject = row.getAsJsonObject();
                for (int i = 0; i < types.length; i++) {
                    if (types[i].equals(subject.get("subjectTypeCode").getAsString())) {
                        counts[i]++;
                        scores[i] = subject.get("subjectScore").getAsString();
                    }
                }
                total += subject.get("subjectScore").getAsInt();
            }
            JsonObject sheet = new JsonObject();
            for (int i = 0; i < types.length; i++) {
                if (counts[i] > 0) {
                    sheet.addProperty(names[i] + "Num", String.valueOf(counts[i]));
                    sheet.addProperty(("judge".equals(names[i]) ? "judget" : names[i]) + "Score", scores[i]);
                }
            }
            sheet.addProperty("totalNum", String.valueOf(subjects.size()));
            sheet.addProperty("totalScore", String.valueOf(total));
            for (String field : new String[]{"examCode", "examName", "examTimeLength", "avgHard"}) {
                sheet.add(field, paper.get(field));
            }
            return sheet;
        });
        // The questions without their right answers, which stay on the server for scoring.
        server.route("api/exam/paper/getPaperSubject", true, request -> {
            JsonArray subjects = new JsonArray();
            for (JsonElement row : subjects(paper(request.get("examCode")))) {
                JsonObject subject = row.getAsJsonObject().deepCopy();
                subject.remove("answers");
                subjects.add(subject);
            }
            return subjects;
        });
    }

    /** A table of the question bank's seed, made empty if that seed lacks it. */
    private JsonArray table(String name) {
        if (server.array(name) == null) {
            server.data.add(name, new JsonArray());
        }
        return server.array(name);
    }

    private JsonObject paper(String examCode) throws StandInServer.Reply {
        for (JsonElement row : server.where("examPapers", "examCode", examCode)) {
            return row.getAsJsonObject();
        }
        throw new StandInServer.Reply("500", "考试不存在");
    }

    private JsonArray subjects(JsonObject paper) {
        JsonArray subjects = new JsonArray();
        for (JsonElement code : paper.getAsJsonArray("subjects")) {
            for (JsonElement subject : server.where("examSubjects", "subjectCode", code.getAsString())) {
                subjects.add(subject);
            }
        }
        return subjects;
    }

    /** The row of a table for this exam and employee, if there is one. */
    private JsonObject mine(String table, String examCode, String employee) {
        if (server.array(table) == null) {
            return null;
        }
        for (JsonElement row : server.where(table, "examCode", examCode)) {
            JsonObject item = row.getAsJsonObject();
            boolean simulation = item.has("recordType") && "3".equals(item.get("recordType").getAsString());
            if (!simulation && (!item.has("employeeCode") || item.get("employeeCode").getAsString().equals(employee))) {
                return item;
            }
        }
        return null;
    }

    private static long secondsSince(JsonObject started, LocalDateTime now) {
        for (String field : new String[]{"startTime", "createTime"}) {
            if (started.has(field)) {
                try {
                    return ChronoUnit.SECONDS.between(LocalDateTime.parse(started.get(field).getAsString(), TIME), now);
                } catch (RuntimeException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    // ---- interviews: posts, interview exams with a QR key that expires, candidates' records.

    private void registerInterviews() {
        server.route("api/interView/getPostList", true, request -> server.where("interviewPosts", "companyCode", company(request)));
        server.route("api/interView/getInterviewExam", true, request -> {
            JsonArray exams = new JsonArray();
            for (JsonElement row : server.where("interviewExams", "companyCode", company(request))) {
                if (request.get("postCode").isEmpty() || request.get("postCode").equals(row.getAsJsonObject().get("postCode").getAsString())) {
                    exams.add(row);
                }
            }
            return exams;
        });
        // A new key for the exam's QR code each time, valid for qrCodeValid minutes; period is when it lapses.
        server.route("api/interView/getInterViewCountDown", true, request -> {
            if (server.where("interviewExams", "examCode", request.get("examCode")).size() == 0) {
                throw new StandInServer.Reply("500", "面试考试不存在");
            }
            JsonObject key = new JsonObject();
            key.addProperty("examCode", request.get("examCode"));
            key.addProperty("key", UUID.randomUUID().toString().replace("-", ""));
            key.addProperty("period", LocalDateTime.now().plusMinutes(request.getInt("qrCodeValid", 0)).format(TIME));
            server.array("interviewKeys").add(key);
            return key;
        });
        server.route("api/interView/getInterviewPersonList", true, request -> {
            JsonArray records = new JsonArray();
            for (JsonElement row : server.where("interviewRecords", "companyCode", company(request))) {
                JsonObject record = row.getAsJsonObject();
                if ((request.get("postCode").isEmpty() || request.get("postCode").equals(record.get("postCode").getAsString()))
                        && record.get("createTime").getAsString().startsWith(request.get("createTime"))
                        && record.get("examName").getAsString().contains(request.get("examName"))) {
                    records.add(record);
                }
            }
            java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
            records.forEach(sorted::add);
            sorted.sort((a, b) -> b.getAsJsonObject().get("createTime").getAsString().compareTo(a.getAsJsonObject().get("createTime").getAsString()));
            JsonArray newestFirst = new JsonArray();
            sorted.forEach(newestFirst::add);
            return StandInServer.page(newestFirst, request);
        });
    }

    private static String employee(StandInServer.Request request) {
        return request.user.get("employeeCode").getAsString();
    }

    /** The user's company: only its plans, posts and records are shown. */
    private static String company(StandInServer.Request request) {
        return request.user.get("companyCode").getAsString();
    }
}
