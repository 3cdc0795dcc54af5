// Stand-in for the app's server: everything it holds, in memory, starting from seed.json at each start.
package appserver;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The held state. The seed's keys fill the fields of the same name; the lists of users, codes,
 * orders and records start empty. Tests may read and change any field between requests, holding
 * the store's lock (synchronized on it) while the server runs.
 */
public class Store {

    // ---- from seed.json ----
    public Version version;
    public About about;
    public Index index;
    public UserDefaults user;
    public Ad ad;
    public List<Machine> machines = new ArrayList<>();
    public List<WaterItem> water = new ArrayList<>();
    public List<TongPackage> tong_packages = new ArrayList<>();
    public Catalogue phone;
    public Map<String, List<String>> carriers;
    public List<Catalogue> videos = new ArrayList<>();
    public Electricity electricity;

    // ---- held while running ----
    public List<User> users = new ArrayList<>();
    public List<SmsCode> codes = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Draw> draws = new ArrayList<>();
    public List<Charge> charges = new ArrayList<>();
    public List<Family> families = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Feedback> feedback = new ArrayList<>();
    public List<Application> applications = new ArrayList<>();

    /** "http://127.0.0.1:port/", set by AppServer once it listens. */
    public transient String root;
    private transient int nextUserId = 10001;
    private transient int nextId = 1;
    private transient int nextOrder = 1;

    static Store load() {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("appserver/seed.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Store.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- look-ups ----

    public User userById(String userId) {
        for (User u : users) {
            if (u.user_id.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public Machine machine(String deviceId) {
        for (Machine m : machines) {
            if (m.deviceId.equals(deviceId)) {
                return m;
            }
        }
        return null;
    }

    public WaterItem waterItem(String dang) {
        for (WaterItem w : water) {
            if (w.dang.equals(dang)) {
                return w;
            }
        }
        return null;
    }

    public Family familyOf(String userId) {
        for (Family f : families) {
            for (Member m : f.members) {
                if (m.user_id.equals(userId)) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The users whose balances the given user may spend: the family's members, or the user alone. */
    public List<User> pool(User u) {
        List<User> list = new ArrayList<>();
        Family f = familyOf(u.user_id);
        if (f == null) {
            list.add(u);
            return list;
        }
        for (Member m : f.members) {
            User member = userById(m.user_id);
            if (member != null) {
                list.add(member);
            }
        }
        return list;
    }

    public BigDecimal familyMoney(User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (User m : pool(u)) {
            sum = sum.add(m.mymoney);
        }
        return sum;
    }

    public int familyTong(User u) {
        int sum = 0;
        for (User m : pool(u)) {
            sum += m.tong;
        }
        return sum;
    }

    // ---- ids, time, money ----

    String newUserId() {
        return String.valueOf(nextUserId++);
    }

    int newId() {
        return nextId++;
    }

    String newOrderSn() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextOrder++);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    String image(String name) {
        return root + "image/" + name;
    }

    // ---- seed types ----

    public static class Version {
        public String appVersion;
        public String appMsg;
        /** File name under /download/. */
        public String file;
    }

    public static class About {
        public String official_website_url;
        public String email;
        public String tel;
        public String is_show_phone;
    }

    public static class Index {
        /** The home menu; MainGridViewAdapter gives each id its action. */
        public List<MenuItem> menu = new ArrayList<>();
    }

    public static class MenuItem {
        public String id;
        public String img;
        public String name;
        public String name1;
        public String name2;
    }

    public static class UserDefaults {
        public String user_rank;
        public String head;
    }

    public static class Ad {
        public BigDecimal reward;
        public BigDecimal click_bonus;
    }

    public static class Machine {
        public String deviceId;
        public String deviceType;
        public String changdi_name;
        public String address;
        /** Litres of water the machine still holds. */
        public BigDecimal sheng;
        /** What the machine's QR code holds: Base64 of {"deviceType","deviceId"}. */
        public String qrcode;
    }

    public static class WaterItem {
        public String dang;
        public String sheng;
        /** Cost from the balance. */
        public String xiaohao;
        /** Price paid through WeChat. */
        public String money;
        /** Buckets it takes. */
        public String tong;
    }

    public static class TongPackage {
        public String id;
        public String chong_money;
        public String give_money;
    }

    /** A recharge catalogue: the phone one (discount) or a membership (name, image, desc). */
    public static class Catalogue {
        public String name;
        public String image;
        public String desc;
        public String discount;
        public List<SetList> set_list = new ArrayList<>();
    }

    public static class SetList {
        public Category category;
        public List<Product> list = new ArrayList<>();
    }

    public static class Category {
        public String name;
        public Boolean check = false;
    }

    public static class Product {
        public String id;
        public String name;
        public BigDecimal official_price;
        public BigDecimal pay_price;
        public String caibei;
        public boolean check;
    }

    public static class Electricity {
        public String desc;
        public String discount;
        public String channelCode;
        public List<String> provinces = new ArrayList<>();
        public List<EleProduct> data = new ArrayList<>();
    }

    public static class EleProduct {
        public String id;
        public String amount;
        public String show_price;
        public String caibei;
        public boolean check;
    }

    // ---- held types ----

    public static class User {
        public String user_id;
        public String phone;
        /** md5 hex of the password, as the app sends it. */
        public String password;
        public String token;
        public String nickname;
        public String headimgurl;
        public String user_rank;
        public BigDecimal mymoney = BigDecimal.ZERO;
        /** Buckets held. */
        public int tong;
        public String invitation;
        /** Text of the invitation QR code. */
        public String qrcode;
        public long add_time;
    }

    public static class SmsCode {
        public String phone;
        public String type;
        public String code;
        public String uuid;
        public long time;
    }

    /** A WeChat pay request; status "0" is unpaid. Nothing here ever pays it. */
    public static class Order {
        public String order_sn;
        public String user_id;
        /** water, tong, phone, video or electricity. */
        public String kind;
        /** "1" phone, "2" membership, "3" electricity; empty for water and tong. */
        public String pay_type;
        public String product_id;
        public String name;
        /** Phone number, QQ number or electricity account. */
        public String account;
        public BigDecimal official_price;
        public BigDecimal pay_price;
        public String caibei;
        public String status = "0";
        public long add_time;
        public String prepayid;
        public String noncestr;
        public String deviceId;
        public String dang;
        public String province;
        public String city;
        public String channelCode;
    }

    /** Water a machine was told to give. */
    public static class Draw {
        public String order_sn;
        public String user_id;
        public String deviceId;
        public String dang;
        public String sheng;
        /** "money" (balance) or "tong" (buckets). */
        public String paid_by;
        public String cost;
        public long add_time;
    }

    /** A change of one user's balance ("money") or buckets ("tong"); actor_id is who caused it. */
    public static class Charge {
        public String user_id;
        public String actor_id;
        public String kind;
        public BigDecimal amount;
        public String changedesc;
        public String order_sn;
        public long time;
    }

    public static class Family {
        public int id;
        /** Members in order; the first is the main account. */
        public List<Member> members = new ArrayList<>();
    }

    public static class Member {
        public int id;
        public String user_id;
        public long add_time;
    }

    /** A family invitation: to_user_id is the main account of the family that invites. */
    public static class Message {
        public int id;
        public String user_id;
        public String to_user_id;
        public String title;
        public String message;
        public String status = "0";
        public long add_time;
    }

    public static class Feedback {
        public int id;
        public String user_id;
        public String message;
        public String file_name;
        public byte[] file;
        public long add_time;
    }

    public static class Application {
        public int id;
        public String name;
        public String mobile;
        public String city;
        public long add_time;
    }
}
