package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in server: the home tab's header, banner, messages, shortcuts, task card and news. */
class Home {
    private final StandInServer server;

    Home(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.route("api/sys/my/homePage/getMyInfo", true, request -> request.user);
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
        server.route("api/sys/message/newsList", true, request -> StandInServer.page(server.array("news"), request));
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
    }
}
