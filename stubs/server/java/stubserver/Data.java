package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fixed content of the server stand-in, read from stubserver/data.json on the class path
 * (stubs/server/data). "{base}" in the file becomes the server's own address.
 */
class Data {
    static class Author {
        int id;
        String name, avatar;
    }

    static class Chapter {
        int cid, num, coin;
        String title;
        List<String> text;
        transient Book book;
    }

    static class Book {
        int bid, author_id, type, is_new, serialized, vip_type;
        String name, type_name, allvisit, thumb, uptime, desc;
        float score;
        List<String> tags, sections;
        List<Chapter> chapters;
        transient Author author;
    }

    static class Comment {
        int id, bid, user_id, score;
        long likes, comment_num, create_time;
        String nickname, avatar, content;
    }

    static class Pack {
        String sku_id, product_id, title, desc, bonus_text, add_text, price;
        int coins, hot;
    }

    static class Task {
        String action_type, action_val, icon, title, desc, btn_text, reward_text;
        int reward, minutes, limit_cnt = 1;
    }

    int welcome_coins, invite_coin;
    String support_url;
    List<Author> authors;
    List<Book> books;
    List<Comment> comments;
    List<Pack> packages;
    List<Task> tasks;
    JsonElement slides, new_slides, hot_keywords, recharge, task_slides, promo, version, control;

    transient final Map<Integer, Book> bookById = new HashMap<>();
    transient final Map<Integer, Chapter> chapterById = new HashMap<>();

    static Data load(String base) throws IOException {
        String text = new String(resource("data.json"), StandardCharsets.UTF_8).replace("{base}", base);
        Data d = new Gson().fromJson(text, Data.class);
        Map<Integer, Author> authors = new LinkedHashMap<>();
        for (Author a : d.authors) {
            authors.put(a.id, a);
        }
        for (Book b : d.books) {
            b.author = authors.get(b.author_id);
            d.bookById.put(b.bid, b);
            for (int i = 0; i < b.chapters.size(); i++) {
                d.number(b, b.chapters.get(i), i + 1);
            }
        }
        return d;
    }

    private void number(Book b, Chapter c, int num) {
        c.num = num;
        // bid*100+n; a book's 100th chapter on gets bid*100000+n, clear of the next book's ids
        c.cid = num < 100 ? b.bid * 100 + num : b.bid * 100000 + num;
        c.book = b;
        chapterById.put(c.cid, c);
    }

    /** Appends a new chapter to a book (an author's update). */
    Chapter publish(Book b, String title, int coin, List<String> text) {
        Chapter c = new Chapter();
        c.title = title;
        c.coin = coin;
        c.text = text;
        b.chapters.add(c);
        number(b, c, b.chapters.size());
        return c;
    }

    /** A file of stubs/server/data, or null. */
    static byte[] resource(String name) throws IOException {
        try (InputStream in = Data.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    List<Book> section(String name) {
        List<Book> list = new ArrayList<>();
        for (Book b : books) {
            if (b.sections.contains(name)) {
                list.add(b);
            }
        }
        return list;
    }

    List<Book> byAuthor(int authorId) {
        List<Book> list = new ArrayList<>();
        for (Book b : books) {
            if (b.author_id == authorId) {
                list.add(b);
            }
        }
        return list;
    }

    Pack pack(String skuId) {
        for (Pack p : packages) {
            if (p.sku_id.equals(skuId)) {
                return p;
            }
        }
        return null;
    }

    Task task(String actionVal) {
        for (Task t : tasks) {
            if (t.action_val.equals(actionVal)) {
                return t;
            }
        }
        return null;
    }
}
