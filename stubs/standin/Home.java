package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/** Stand-in server: the home tab's banner, messages, shortcuts, task card, news and notices. */
class Home {
    private final StandInServer server;

    Home(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.route("api/sys/banner/getAllBanner", true, request -> server.array("banners"));
        server.route("api/sys/banner/setClickNum", true, request -> {
            for (String table : new String[]{"banners", "news"}) {
                for (JsonElement row : server.array(table)) {
                    JsonObject item = row.getAsJsonObject();
                    if (item.get("id").getAsString().equals(request.get("id"))) {
                        item.addProperty("clickNum", item.get("clickNum").getAsInt() + 1);
                    }
                }
            }
            return null;
        });
        server.route("api/my/message/getNotReadMessageByEmployee", true,
                request -> server.where("messages", "employee_code", request.user.get("employeeCode").getAsString()));
        // An empty page answers no data: the home tab takes that as the end of the list.
        server.route("api/sys/message/newsList", true, request -> {
            JsonArray page = StandInServer.page(server.array("news"), request);
            return page.size() == 0 ? null : page;
        });
        // A notice the user has read carries the user's code; unread ones an empty one.
        server.route("api/sys/message/noticeList", true, request -> {
            JsonArray rows = new JsonArray();
            for (JsonElement row : StandInServer.page(server.array("notices"), request)) {
                JsonObject notice = row.getAsJsonObject().deepCopy();
                boolean read = notice.remove("readBy").getAsJsonArray().contains(request.user.get("employeeCode"));
                notice.addProperty("employeeCode", read ? request.user.get("employeeCode").getAsString() : "");
                rows.add(notice);
            }
            return rows;
        });
        server.route("api/sys/message/noticeCount", true, request -> {
            int unread = 0;
            for (JsonElement notice : server.array("notices")) {
                if (!notice.getAsJsonObject().getAsJsonArray("readBy").contains(request.user.get("employeeCode"))) {
                    unread++;
                }
            }
            return String.valueOf(unread);
        });
        server.route("api/homepage/selectMyWorkList", true, request -> {
            JsonObject card = new JsonObject();
            card.addProperty("workNum", String.valueOf(server.where("works", "auditStatus", "0").size()));
            int monthly = server.where("studyPlans", "cycle", "3").size();
            card.addProperty("mouthPlanNum", String.valueOf(monthly));
            card.addProperty("dayPlanNum", String.valueOf(server.array("studyPlans").size() - monthly));
            return card;
        });
        server.route("api/workbench/selectAppWatermarkList", true, request -> server.array("watermarks"));
        server.route("api/sys/banner/getUploadId", true, request -> server.data.get("upload"));
        server.route("api/sys/navigation/selectByRole", true, request -> server.array("navigations"));
        server.route("api/workbench/selectForSearch", true, request -> new JsonObject());
        server.route("api/cost/getCostConfig", true, request -> server.data.get("cost"));
        // The update packages of the table "packages", by the name in their address, for the app's update download.
        server.files("apk/", name -> {
            for (JsonElement row : server.where("packages", "fileName", name)) {
                return row.getAsJsonObject().get("content").getAsString().getBytes(StandardCharsets.UTF_8);
            }
            return null;
        });
    }
}
