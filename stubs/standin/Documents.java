/*
 * register adds the handlers to the shared StandInServer; listings read the documents table
 * filtered to the signed-in user's companyCode. The folder listing sorts by dataType first and
 * only then by the asked order: orderType 1 by title, 3 by size largest first, anything else by
 * uploadTime newest first. Each row goes out through view, a deep copy without content and
 * fileName that gains dataUrl and a dataPath built by walking parantCode upward while find returns
 * a row. Opening a file appends a documentReads entry, and getLast walks those entries from the
 * newest, keeping at most 20 distinct rows of this user.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in server: the company's document library (folders and files by parent folder, sorted as
 * asked), recent reads, search, details, share and read counts, my uploads, and the files
 * themselves, served from each row's content.
 */
class Documents {
    /** Where the files are served, under the server's base address. */
    static final String FILES = "api/company/database/file/";

    private final StandInServer server;

    Documents(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.route("api/company/database/getByCode", true, request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : company(request)) {
                if (row.getAsJsonObject().get("parantCode").getAsString().equals(request.get("parantCode"))) {
                    rows.add(row.getAsJsonObject());
                }
            }
            Comparator<JsonObject> order;
            if ("1".equals(request.get("orderType"))) {
                order = Comparator.comparing(row -> row.get("dataTitle").getAsString());
            } else if ("3".equals(request.get("orderType"))) {
                order = Comparator.comparingLong((JsonObject row) -> row.get("dataSize").getAsLong()).reversed();
            } else {
                order = Comparator.comparing((JsonObject row) -> row.get("uploadTime").getAsString()).reversed();
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("dataType").getAsString()).thenComparing(order));
            return StandInServer.page(views(rows), request);
        });
        server.route("api/company/database/getLast", true, request -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonArray reads = server.array("documentReads");
            for (int i = reads.size() - 1; i >= 0 && rows.size() < 20; i--) {
                JsonObject read = reads.get(i).getAsJsonObject();
                JsonObject row = find(read.get("dataCode").getAsString());
                if (read.get("employeeCode").equals(request.user.get("employeeCode")) && !rows.contains(row)) {
                    rows.add(row);
                }
            }
            return views(rows);
        });
        server.route("api/company/database/searchPageByKey", true, request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : company(request)) {
                JsonObject item = row.getAsJsonObject();
                if (!request.get("key").isEmpty() && (item.get("dataTitle").getAsString().contains(request.get("key"))
                        || item.get("keyWord").getAsString().contains(request.get("key")))) {
                    rows.add(item);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("uploadTime").getAsString()).reversed());
            return StandInServer.page(views(rows), request);
        });
        server.route("api/company/database/detail", true, request -> view(row(request)));
        server.route("api/company/database/shareTime", true, request -> {
            JsonObject row = row(request);
            row.addProperty("shareNum", String.valueOf(row.get("shareNum").getAsInt() + 1));
            return null;
        });
        server.route("api/company/database/getUrlByCode", true, request -> {
            JsonObject row = row(request);
            JsonObject read = new JsonObject();
            read.add("employeeCode", request.user.get("employeeCode"));
            read.addProperty("dataCode", row.get("dataCode").getAsString());
            server.array("documentReads").add(read);
            return url(row);
        });
        server.route("api/company/database/addReadCount", true, request -> {
            JsonObject row = row(request);
            row.addProperty("readNum", String.valueOf(row.get("readNum").getAsInt() + 1));
            row.addProperty("readTime", (row.has("readTime") ? row.get("readTime").getAsInt() : 0) + request.getInt("readTime", 0));
            return null;
        });
        server.route("api/company/database/getMyCompanyDatabase", true, request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : company(request)) {
                if (row.getAsJsonObject().get("uploadEmployeeCode").equals(request.user.get("employeeCode"))) {
                    rows.add(row.getAsJsonObject());
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("uploadTime").getAsString()).reversed());
            return StandInServer.page(views(rows), request);
        });
        // The files, by the name in their address.
        server.files(FILES, name -> {
            for (JsonElement row : server.where("documents", "fileName", name)) {
                return row.getAsJsonObject().get("content").getAsString().getBytes(StandardCharsets.UTF_8);
            }
            return null;
        });
    }

    /** The signed-in user's company's rows. */
    private JsonArray company(StandInServer.Request request) {
        return server.where("documents", "companyCode", request.user.get("companyCode").getAsString());
    }

    private JsonObject find(String dataCode) {
        for (JsonElement row : server.array("documents")) {
            if (row.getAsJsonObject().get("dataCode").getAsString().equals(dataCode)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The row the request's dataCode names, in the user's company. */
    private JsonObject row(StandInServer.Request request) throws StandInServer.Reply {
        JsonObject row = find(request.get("dataCode"));
        if (row == null || !row.get("companyCode").equals(request.user.get("companyCode"))) {
            throw new StandInServer.Reply("500", "资料不存在");
        }
        return row;
    }

    private JsonArray views(List<JsonObject> rows) {
        JsonArray views = new JsonArray();
        for (JsonObject row : rows) {
            views.add(view(row));
        }
        return views;
    }

    /** A row as the app reads it: its download address and folder path, without the file's content. */
    private JsonObject view(JsonObject row) {
        JsonObject view = row.deepCopy();
        view.remove("content");
        view.remove("fileName");
        view.addProperty("dataUrl", url(row));
        StringBuilder path = new StringBuilder();
        for (JsonObject parent = find(row.get("parantCode").getAsString()); parent != null; parent = find(parent.get("parantCode").getAsString())) {
            path.insert(0, "/" + parent.get("dataTitle").getAsString());
        }
        view.addProperty("dataPath", "资料库" + path);
        return view;
    }

    private static String url(JsonObject row) {
        return row.has("fileName")
                ? System.getProperty(StandInServer.BASE_URL, "http://127.0.0.1:18765/kmer/") + FILES + row.get("fileName").getAsString()
                : "";
    }
}
