// Stand-in for the app's server: the table of actions, and what they share (params, token check, paging, pay replies).
package appserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps "App.Module_Class.Action" to its handler. A handler returns the reply's Data or throws
 * {@link Fail} for a broken rule.
 */
final class Api {

    interface Action {
        Object run(Params p) throws Fail;
    }

    /** A broken rule: answered with its code and message. */
    static final class Fail extends Exception {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        /** A rule of the service was broken: code "0". */
        Fail(String msg) {
            this("0", msg);
        }
    }

    /** A file part of a multipart body. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** The form fields and files of one request. */
    static final class Params {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();

        String get(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }

        int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final int PAGE_SIZE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    final Store store;
    private final Map<String, Action> actions = new HashMap<>();

    Api(Store store) {
        this.store = store;
        new UsersApi(this);
        new FamilyApi(this);
        new RechargeApi(this);
        new WaterApi(this);
        new SystemApi(this);
    }

    void on(String name, Action action) {
        actions.put(name, action);
    }

    Action action(String name) {
        return actions.get(name);
    }

    /** The user named by user_id whose token matches; otherwise the "400" that sends the app to login. */
    Store.User auth(Params p) throws Fail {
        Store.User u = store.userById(p.get("user_id"));
        if (u == null || u.token == null || p.get("token").isEmpty() || !u.token.equals(p.get("token"))) {
            throw new Fail("400", "登录已失效，请重新登录");
        }
        return u;
    }

    /** The user named by user_id, for the calls that send no token. */
    Store.User known(Params p) throws Fail {
        Store.User u = store.userById(p.get("user_id"));
        if (u == null) {
            throw new Fail("400", "请先登录");
        }
        return u;
    }

    /** One page ("page" from 1) of rows: {"total", "list"}. */
    static Map<String, Object> page(List<?> rows, Params p) {
        int page = Math.max(1, p.getInt("page", 1));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(rows.size(), from + PAGE_SIZE);
        return obj("total", rows.size(), "list", new ArrayList<Object>(rows.subList(from, to)));
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    /** The profile fields the app saves with setSaveLogin. */
    Map<String, Object> profile(Store.User u) {
        return obj("user_id", u.user_id,
                "user_name", u.phone,
                "nickname", u.nickname,
                "headimgurl", u.headimgurl,
                "user_rank", u.user_rank,
                "mymoney", Store.money(u.mymoney),
                "qrcode", u.qrcode,
                "invitation", u.invitation,
                "tong", String.valueOf(u.tong),
                "token", u.token,
                "family_money", Store.money(store.familyMoney(u)),
                "family_tong", String.valueOf(store.familyTong(u)));
    }

    /** Holds an unpaid order and answers its WeChat prepay fields with the caibei text. */
    Map<String, Object> prepay(Store.Order o, String caibei) {
        o.order_sn = store.newOrderSn();
        o.add_time = Store.now();
        o.status = "0";
        o.caibei = caibei;
        o.prepayid = "wx" + o.order_sn + hex(8);
        o.noncestr = hex(16);
        store.orders.add(o);
        String timestamp = String.valueOf(o.add_time);
        String sign = md5("noncestr=" + o.noncestr + "&package=Sign=WXPay&prepayid=" + o.prepayid
                + "&timestamp=" + timestamp).toUpperCase();
        return obj("order_sn", o.order_sn,
                "pay_price", Store.money(o.pay_price),
                "caibei", caibei,
                "app_response", obj("prepayid", o.prepayid, "noncestr", o.noncestr,
                        "timestamp", timestamp, "sign", sign));
    }

    /** Adds a change of one user's balance or buckets to the records. */
    void charge(Store.User owner, Store.User actor, String kind, BigDecimal amount, String desc, String orderSn) {
        Store.Charge c = new Store.Charge();
        c.user_id = owner.user_id;
        c.actor_id = actor.user_id;
        c.kind = kind;
        c.amount = amount;
        c.changedesc = desc;
        c.order_sn = orderSn;
        c.time = Store.now();
        store.charges.add(c);
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static BigDecimal decimal(String text, String what) throws Fail {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            throw new Fail(what + "有误");
        }
    }
}
