package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server: the me tab and personal pages. A person's short videos, collections, long
 * videos, courses and news, newest first and paged; deleting one's own video; and the header of
 * one's own or another person's page. Its seed rows (mine.json: mineVideos, mineCourses,
 * mineCollections, mineNews, mineReports) join the shared tables videos, courses,
 * videoCollections, news, reports.
 * Another person sees only approved videos and news; the owner sees all of theirs.
 */
class Mine {
    private final StandInServer server;

    Mine(StandInServer server) {
        this.server = server;
    }

    void register() {
        String[][] joins = {{"mineVideos", "videos"}, {"mineCourses", "courses"}, {"mineCollections", "videoCollections"},
                {"mineNews", "news"}, {"mineReports", "reports"}, {"follows", "follows"}};
        for (String[] join : joins) {
            if (!server.data.has(join[1])) {
                server.data.add(join[1], new JsonArray());
            }
            if (server.data.has(join[0]) && !join[0].equals(join[1])) {
                server.array(join[1]).addAll(server.array(join[0]));
            }
        }
        // The app reads a navigation's localUrl as a number: an empty one (the rights the work area
        // adds) fails the whole list, and with it the me tab's 日志 tile and the other rights.
        for (JsonElement navigation : server.array("navigations")) {
            JsonObject n = navigation.getAsJsonObject();
            if (n.has("localUrl") && n.get("localUrl").getAsString().isEmpty()) {
                n.addProperty("localUrl", 0);
            }
        }
        // A person's header, the user's own (no employeeCode, as the home tab asks) as another's:
        // the employee without the password, appAccount their phone, isFans "1" when the user
        // follows them, and fans, follow and collection counts from the follows and collects tables.
        server.route("api/sys/my/homePage/getMyInfo", true, request -> {
            String who = owner(request);
            JsonArray found = server.where("employees", "employeeCode", who);
            if (found.size() == 0) {
                throw new StandInServer.Reply("500", "用户不存在");
            }
            JsonObject info = found.get(0).getAsJsonObject().deepCopy();
            info.remove("password");
            info.addProperty("appAccount", text(info, "phone"));
            info.addProperty("fansNum", String.valueOf(server.where("follows", "followEmployeeCode", who).size()));
            info.addProperty("focusOnNum", String.valueOf(server.where("follows", "employeeCode", who).size()));
            info.addProperty("collectNum", String.valueOf(server.where("videoCollects", "employeeCode", who).size()));
            boolean follows = false;
            for (JsonElement f : server.where("follows", "employeeCode", me(request))) {
                follows |= who.equals(text(f.getAsJsonObject(), "followEmployeeCode"));
            }
            info.addProperty("isFans", follows ? "1" : "0");
            return info;
        });
        server.route("api/video/getMyVideos", true, request -> StandInServer.page(videos(request, "1", null), request));
        server.route("api/video/getMyLongVideos", true, request -> StandInServer.page(videos(request, "2", null), request));
        server.route("api/video/getMyVideoCollections", true, request -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : newestFirst(server.where("videoCollections", "employeeCode", owner(request)))) {
                JsonObject row = c.deepCopy();
                row.add("videoList", videos(request, "1", v -> text(c, "collectionsCode").equals(text(v, "videoCollectionsCode"))));
                rows.add(row);
            }
            return StandInServer.page(rows, request);
        });
        server.route("api/video/getMyVideoCourse", true, request -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : newestFirst(server.where("courses", "employeeCode", owner(request)))) {
                JsonObject row = c.deepCopy();
                row.add("videoList", videos(request, "2", v -> text(c, "courseCode").equals(text(v, "courseCode"))));
                rows.add(row);
            }
            return StandInServer.page(rows, request);
        });
        server.route("api/news/getMyNews", true, request -> {
            JsonArray rows = new JsonArray();
            boolean own = owner(request).equals(me(request));
            for (JsonObject n : newestFirst(server.where("news", "employeeCode", owner(request)), "newsPublishTime")) {
                if (own || "1".equals(text(n, "newsAuditStatus"))) {
                    rows.add(n);
                }
            }
            return StandInServer.page(rows, request);
        });
        // Deletes one of the user's own videos (by its id and videoId).
        server.route("api/video/deleteVideoById", true, request -> {
            for (JsonElement e : server.where("videos", "id", request.get("id"))) {
                JsonObject video = e.getAsJsonObject();
                if (!text(video, "videoId").equals(request.get("videoId")) || !text(video, "employeeCode").equals(me(request))) {
                    throw new StandInServer.Reply("500", "只能删除自己的视频");
                }
                server.array("videos").remove(e);
                return null;
            }
            throw new StandInServer.Reply("500", "视频不存在");
        });
    }

    /** The person's videos of this type (1 short, 2 long), newest first; others see approved ones only. */
    private JsonArray videos(StandInServer.Request request, String type, java.util.function.Predicate<JsonObject> also) {
        boolean own = owner(request).equals(me(request));
        JsonArray rows = new JsonArray();
        for (JsonObject v : newestFirst(server.where("videos", "employeeCode", owner(request)))) {
            if (type.equals(text(v, "videoType")) && (own || "1".equals(text(v, "videoAuditStatus")))
                    && (also == null || also.test(v))) {
                rows.add(v);
            }
        }
        return rows;
    }

    private static List<JsonObject> newestFirst(JsonArray rows) {
        return newestFirst(rows, "createTime");
    }

    private static List<JsonObject> newestFirst(JsonArray rows, String field) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : rows) {
            list.add(row.getAsJsonObject());
        }
        list.sort((a, b) -> text(b, field).compareTo(text(a, field)));
        return list;
    }

    /** Whose page: the employeeCode asked for, or the user's own. */
    private static String owner(StandInServer.Request request) {
        return request.get("employeeCode").isEmpty() ? me(request) : request.get("employeeCode");
    }

    private static String me(StandInServer.Request request) {
        return request.user.get("employeeCode").getAsString();
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
