/*
 * Stand-in for the app's own server: file and media upload (FileProvider, api/files FilesService,
 * api/upload FileUploadService) and the profile picture. Uploaded bytes are kept in memory and
 * served back at the fileUrl given (/files/{id}).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static standin.server.Store.strOf;

class FileRoutes {
    private final Store store;
    /** file id -> its bytes (the file records themselves are the seed list "files") */
    private final Map<String, Call.Part> bytes = new HashMap<>();

    private FileRoutes(Store store) {
        this.store = store;
    }

    static void register(Server s, Store store) {
        FileRoutes r = new FileRoutes(store);
        s.route("POST", "/files/upload", r::uploadMany);
        s.route("DELETE", "/files/upload", r::deleteMany);
        s.route("POST", "/files/upload/{id}/thumbnail", r::thumbnail);
        s.route("POST", "/files/upload/{id}/duration", r::duration);
        s.route("POST", "/files/upload/{extension}", r::uploadOne);
        s.route("DELETE", "/files/upload/{id}", c -> r.delete(c.me(), c.path("id")));
        s.route("GET", "/files/{id}", r::serve);
        s.route("POST", "/user/me/profile/avatar", r::avatar);
    }

    /** FileModel {id, fileUrl, fileType, createDate, thumbnailUrl, width, height, duration} */
    private JsonObject save(Call c, Call.Part p, String extension) {
        String id = UUID.randomUUID() + (extension != null ? "." + extension : "");
        bytes.put(id, p);
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("userId", c.me().get("userId").getAsInt());
        f.addProperty("fileUrl", base(c) + "/files/" + id);
        f.addProperty("fileType", p.type != null ? p.type : "application/octet-stream");
        f.addProperty("createDate", Store.now());
        if ("true".equals(c.query("thumbnail", null)) && f.get("fileType").getAsString().startsWith("image/")) {
            f.addProperty("thumbnailUrl", f.get("fileUrl").getAsString());
        }
        store.list("files").add(f);
        return f;
    }

    private static String base(Call c) {
        return "http://" + c.header("Host");
    }

    private JsonObject file(Call c) {
        JsonObject f = store.find("files", "id", c.path("id"));
        if (f == null) throw new Server.HttpError(404, "No file " + c.path("id"));
        return f;
    }

    private static Call.Part firstFile(Call c) {
        for (Call.Part p : c.parts()) if (p.filename != null) return p;
        throw new Server.HttpError(400, "No file part");
    }

    Object uploadOne(Call c) {
        return save(c, firstFile(c), c.path("extension"));
    }

    /** [FileModel]: every file part ("file" or "file[]") */
    Object uploadMany(Call c) {
        JsonArray out = new JsonArray();
        for (Call.Part p : c.parts()) {
            if (p.filename == null) continue;
            int dot = p.filename.lastIndexOf('.');
            out.add(save(c, p, dot < 0 ? null : p.filename.substring(dot + 1)));
        }
        return out;
    }

    Object thumbnail(Call c) {
        JsonObject f = file(c);
        JsonObject thumb = save(c, firstFile(c), "jpg");
        f.addProperty("thumbnailUrl", strOf(thumb, "fileUrl"));
        return f;
    }

    Object duration(Call c) {
        JsonObject f = file(c);
        f.addProperty("duration", c.query("duration", "0"));
        return f;
    }

    Object delete(JsonObject me, String id) {
        JsonObject f = store.find("files", "id", id);
        if (f == null || Store.intOf(f, "userId", 0) != me.get("userId").getAsInt()) {
            throw new Server.HttpError(404, "No file " + id + " of yours");
        }
        store.list("files").remove(f);
        bytes.remove(id);
        return null;
    }

    /** DeleteFilesRequest {keyNames} */
    Object deleteMany(Call c) {
        for (JsonElement k : c.json().getAsJsonObject().getAsJsonArray("keyNames")) delete(c.me(), k.getAsString());
        return null;
    }

    Object serve(Call c) {
        Call.Part p = bytes.get(c.path("id"));
        if (p == null) throw new Server.HttpError(404, "No file " + c.path("id"));
        return new Server.Raw(p.bytes, p.type != null ? p.type : "application/octet-stream");
    }

    /** The profile picture: stored as a file, and the user's profileImageUrl points at it. */
    Object avatar(Call c) {
        JsonObject f = save(c, firstFile(c), "jpg");
        c.me().addProperty("profileImageUrl", strOf(f, "fileUrl"));
        return null;
    }
}
