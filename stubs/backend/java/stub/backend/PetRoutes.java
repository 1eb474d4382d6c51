package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's pets (the "pets" list the mine area seeds), the breed catalogue and pet types, the name
 * check against sensitive words, and each pet's care records ("petNotes") and reminders ("petReminds").
 */
public class PetRoutes implements Routes {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final String[] PET_FIELDS = {"name", "category", "sterilized", "gender", "bornDateTime", "rearTime", "imgUrl", "answerMessages"};
    private static final String[] NOTE_FIELDS = {"content", "remark", "noteTime", "type", "petHealthNoteRemindId", "repellentType"};
    private static final String[] REMIND_FIELDS = {"content", "remark", "remindTime", "noteType", "interval", "timeType", "repellentType"};

    @Override
    public String area() {
        return "pets";
    }

    @Override
    public void register(Router r) {
        r.get("/api/pets/types", q -> q.state().list("petTypes"));
        r.get("/api/pets/categories", q -> {
            JsonObject type = q.state().find("petTypes", "code", q.query("petType"));
            return type == null ? q.state().list("petCategories")
                    : select(q, "petCategories", "typeId", type.get("id").getAsString());
        });
        r.post("/api/sensitivewords/check", q -> {
            String content = String.valueOf(q.field("content"));
            for (JsonElement word : q.state().list("sensitiveWords")) {
                if (content.contains(word.getAsString())) throw new Fail("50001", "包含敏感词");
            }
            return null;
        });
        r.get("/api/pets/{id}", q -> {
            // The detail's "type" is the breed name the pet form shows; experienceUrl is the H5 care guide.
            JsonObject pet = pet(q, q.var("id")).deepCopy();
            pet.add("type", pet.get("categoryName"));
            pet.addProperty("experienceUrl", "http://m.site.example/pet/experience?petId=" + pet.get("id").getAsString());
            return pet;
        });
        r.post("/api/pets", q -> {
            JsonObject pet = new JsonObject();
            pet.addProperty("userId", q.requireUser().get("id").getAsInt());
            return q.state().insert("pets", fill(q, pet));
        });
        r.put("/api/pets/{id}", q -> fill(q, pet(q, q.var("id"))));
        r.delete("/api/pets/{id}", q -> remove(q, "pets", pet(q, q.var("id"))));

        r.get("/api/pethealthnotes", q -> {
            JsonObject page = new JsonObject();
            page.add("content", ofPet(q, "petNotes", "type", "noteTime", -1));
            return page;
        });
        r.post("/api/pethealthnotes", q -> q.state().insert("petNotes", note(q, new JsonObject())));
        r.patch("/api/pethealthnotes/{id}", q -> note(q, owned(q, "petNotes")));
        r.delete("/api/pethealthnotes/{id}", q -> remove(q, "petNotes", owned(q, "petNotes")));

        r.get("/api/pet/healthnote/reminds", q -> ofPet(q, "petReminds", "noteType", "remindTime", 1));
        r.post("/api/pet/healthnote/reminds", q -> {
            JsonObject remind = new JsonObject();
            remind.addProperty("status", "INIT");
            remind.addProperty("check", false);
            return q.state().insert("petReminds", remind(q, remind));
        });
        r.patch("/api/pet/healthnote/reminds/{id}", q -> remind(q, owned(q, "petReminds")));
        r.patch("/api/pet/healthnote/reminds/{id}/cancel", q -> {
            owned(q, "petReminds").addProperty("status", "CANCEL");
            return null;
        });
        r.delete("/api/pet/healthnote/reminds/{id}", q -> remove(q, "petReminds", owned(q, "petReminds")));
    }

    /** The signed-in user's pet with this id. */
    private static JsonObject pet(Req q, Object id) {
        JsonObject pet = q.state().find("pets", "id", id);
        if (pet == null || !pet.get("userId").getAsString().equals(q.requireUser().get("id").getAsString())) {
            throw new Fail("404", "宠物不存在");
        }
        return pet;
    }

    /** Copies the sent pet fields and derives breed name, type, age in months and star sign. */
    private static JsonObject fill(Req q, JsonObject pet) {
        copy(q.json(), pet, PET_FIELDS);
        JsonObject breed = q.state().find("petCategories", "id", pet.get("category"));
        if (breed != null) {
            pet.add("categoryName", breed.get("name"));
            pet.add("type", q.state().find("petTypes", "id", breed.get("typeId")).get("code"));
        }
        if (pet.has("bornDateTime") && pet.get("bornDateTime").getAsLong() > 0) {
            LocalDate born = Instant.ofEpochMilli(pet.get("bornDateTime").getAsLong()).atZone(ZONE).toLocalDate();
            pet.addProperty("age", String.valueOf(ChronoUnit.MONTHS.between(born, LocalDate.now(ZONE))));
            int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
            String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
            int month = born.getMonthValue();
            pet.addProperty("constellation", signs[born.getDayOfMonth() >= starts[month - 1] ? month : month - 1]);
        }
        return pet;
    }

    /** A care record: a repellent record keeps its side (INTERNAL/EXTERNAL/both) as its content. */
    private static JsonObject note(Req q, JsonObject note) {
        copy(q.json(), note, NOTE_FIELDS);
        note.addProperty("petId", pet(q, q.json().has("petId") ? q.json().get("petId").getAsString() : note.get("petId").getAsString()).get("id").getAsInt());
        if ("REPELLENT".equals(note.get("type").getAsString()) && note.has("repellentType")) {
            note.add("content", note.get("repellentType"));
        }
        return note;
    }

    private static JsonObject remind(Req q, JsonObject remind) {
        copy(q.json(), remind, REMIND_FIELDS);
        remind.addProperty("petId", pet(q, q.json().has("petId") ? q.json().get("petId").getAsString() : remind.get("petId").getAsString()).get("id").getAsInt());
        return remind;
    }

    /** The record or reminder {id} of one of the user's pets. */
    private static JsonObject owned(Req q, String list) {
        JsonObject item = q.state().find(list, "id", q.var("id"));
        if (item == null) throw new Fail("404", "记录不存在");
        pet(q, item.get("petId").getAsString());
        return item;
    }

    /** One pet's records (newest first, order -1) or reminders (soonest first, order 1) of one type. */
    private static JsonArray ofPet(Req q, String list, String typeField, String timeField, int order) {
        pet(q, q.query("petId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : select(q, list, "petId", q.query("petId"))) {
            if (e.getAsJsonObject().get(typeField).getAsString().equals(q.query("type"))) found.add(e.getAsJsonObject());
        }
        found.sort((a, b) -> order * Long.compare(a.get(timeField).getAsLong(), b.get(timeField).getAsLong()));
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    private static JsonArray select(Req q, String list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.state().list(list)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    private static Object remove(Req q, String list, JsonObject item) {
        q.state().list(list).remove(item);
        return null;
    }

    private static void copy(JsonObject from, JsonObject to, String[] fields) {
        for (String field : fields) {
            if (from.has(field) && !from.get(field).isJsonNull()) to.add(field, from.get(field));
        }
    }
}
