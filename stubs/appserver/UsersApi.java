// Stand-in for the app's server: App.Users_Users.* (accounts, SMS codes, balance, records, feedback).
package appserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class UsersApi {
    private static final String P = "App.Users_Users.";
    private final Api api;
    private final Store st;

    UsersApi(Api api) {
        this.api = api;
        this.st = api.store;
        api.on(P + "Code", this::code);
        api.on(P + "Login", this::login);
        api.on(P + "Register", this::register);
        api.on(P + "Upd_pass", this::updPass);
        api.on(P + "Cancellation", this::cancellation);
        api.on(P + "Get_user", p -> api.profile(api.auth(p)));
        api.on(P + "Add_money", this::addMoney);
        api.on(P + "User_common", this::userCommon);
        api.on(P + "Money_list", this::moneyList);
        api.on(P + "User_pay_tong_list", this::tongList);
        api.on(P + "User_pay_chong_list", p -> Api.page(orderRows(st, single(api.auth(p)), p.get("pay_type")), p));
        api.on(P + "User_pay_electricity_fees_list", p -> Api.page(orderRows(st, single(api.auth(p)), "3"), p));
        api.on(P + "Order_list", this::drawList);
        api.on(P + "About_us", p -> Api.obj("official_website_url", st.about.official_website_url,
                "email", st.about.email, "tel", st.about.tel));
        api.on(P + "Feedback", this::feedback);
    }

    /**
     * Sends an SMS code: nothing is sent, the code is answered in Data.code. Type "1" (log in by
     * code) needs a registered phone and answers that user's login with it; type "2" (register,
     * reset) answers the code alone.
     */
    private Object code(Api.Params p) throws Api.Fail {
        String phone = p.get("phone");
        if (phone.isEmpty()) {
            throw new Api.Fail("请输入手机号码");
        }
        Store.User u = st.userByPhone(phone);
        if ("1".equals(p.get("type")) && u == null) {
            throw new Api.Fail("该手机号尚未注册，请先注册");
        }
        Store.SmsCode c = new Store.SmsCode();
        c.phone = phone;
        c.type = p.get("type");
        c.code = Api.digits(6);
        c.uuid = p.get("uuid");
        c.time = Store.now();
        st.codes.add(c);
        Map<String, Object> data = "1".equals(c.type) ? api.profile(u) : Api.obj();
        data.put("code", c.code);
        return data;
    }

    private Object login(Api.Params p) throws Api.Fail {
        Store.User u = st.userByPhone(p.get("phone"));
        if (u == null) {
            throw new Api.Fail("该手机号尚未注册");
        }
        if (!u.password.equalsIgnoreCase(p.get("password"))) {
            throw new Api.Fail("密码错误");
        }
        if (u.token == null) {
            u.token = Api.hex(16);
        }
        return api.profile(u);
    }

    private Object register(Api.Params p) throws Api.Fail {
        String phone = p.get("phone");
        if (phone.isEmpty() || p.get("password").isEmpty()) {
            throw new Api.Fail("请输入手机号码和密码");
        }
        if (st.userByPhone(phone) != null) {
            throw new Api.Fail("该手机号已注册，请直接登录");
        }
        Store.User u = new Store.User();
        u.user_id = st.newUserId();
        u.phone = phone;
        u.password = p.get("password").toLowerCase();
        u.token = Api.hex(16);
        u.nickname = phone;
        u.headimgurl = st.image(st.user.head);
        u.user_rank = st.user.user_rank;
        u.invitation = newInvitation();
        u.qrcode = st.root + "qrcode/" + u.invitation;
        u.add_time = Store.now();
        st.users.add(u);
        return api.profile(u);
    }

    private String newInvitation() {
        String code;
        do {
            code = Api.hex(3).toUpperCase();
        } while (invitationTaken(code));
        return code;
    }

    private boolean invitationTaken(String code) {
        for (Store.User u : st.users) {
            if (code.equals(u.invitation)) {
                return true;
            }
        }
        return false;
    }

    private Object updPass(Api.Params p) throws Api.Fail {
        Store.User u = st.userByPhone(p.get("phone"));
        if (u == null) {
            throw new Api.Fail("该手机号尚未注册");
        }
        if (p.get("password").isEmpty()) {
            throw new Api.Fail("请输入新密码");
        }
        u.password = p.get("password").toLowerCase();
        return Api.obj("user_id", u.user_id, "msg", "密码修改成功");
    }

    /** Deletes the account: it leaves its family (a main account's family ends) and its invitations go. */
    private Object cancellation(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        FamilyApi.leave(st, u);
        Iterator<Store.Message> it = st.messages.iterator();
        while (it.hasNext()) {
            Store.Message m = it.next();
            if (m.user_id.equals(u.user_id) || m.to_user_id.equals(u.user_id)) {
                it.remove();
            }
        }
        st.users.remove(u);
        return Api.obj("user_id", u.user_id, "msg", "账号已注销");
    }

    /** Credit for a watched reward video; a click on the ad earns the bonus too. */
    private Object addMoney(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        BigDecimal amount = st.ad.reward;
        if (p.getInt("is_click", 0) == 1) {
            amount = amount.add(st.ad.click_bonus);
        }
        u.mymoney = u.mymoney.add(amount);
        api.charge(u, u, "money", amount, "观看视频奖励", "");
        return Api.obj("msg", "恭喜获得" + Store.money(amount) + "元奖励，当前余额" + Store.money(u.mymoney) + "元",
                "money", Store.money(amount), "mymoney", Store.money(u.mymoney));
    }

    /** The machines this user has drawn water from, latest first, with the litres each still holds. */
    private Object userCommon(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        Set<String> ids = new LinkedHashSet<>();
        for (int i = st.draws.size() - 1; i >= 0; i--) {
            if (st.draws.get(i).user_id.equals(u.user_id)) {
                ids.add(st.draws.get(i).deviceId);
            }
        }
        List<Object> list = new ArrayList<>();
        for (String id : ids) {
            Store.Machine m = st.machine(id);
            if (m != null) {
                list.add(Api.obj("deviceid", m.deviceId, "changdi_name", m.changdi_name,
                        "sheng", m.sheng, "json", m.qrcode));
            }
        }
        return Api.obj("list", list);
    }

    /** Changes of this user's balance, latest first. */
    private Object moneyList(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        List<Object> rows = new ArrayList<>();
        for (int i = st.charges.size() - 1; i >= 0; i--) {
            Store.Charge c = st.charges.get(i);
            if (c.kind.equals("money") && c.user_id.equals(u.user_id)) {
                Store.User actor = st.userById(c.actor_id);
                rows.add(Api.obj("time", String.valueOf(c.time), "this_date", Store.date(c.time),
                        "changedesc", c.changedesc,
                        "nickname", actor == null ? "" : actor.nickname,
                        "headimgurl", actor == null ? "" : actor.headimgurl,
                        "money", Store.money(c.amount)));
            }
        }
        return Api.page(rows, p);
    }

    /** This user's bucket packages ordered and buckets spent, latest first. */
    private Object tongList(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        List<Object[]> entries = new ArrayList<>();
        for (Store.Order o : st.orders) {
            if (o.kind.equals("tong") && o.user_id.equals(u.user_id)) {
                Store.TongPackage t = tongPackage(o.product_id);
                String give = t == null ? "0" : t.give_money;
                entries.add(new Object[]{o.add_time, Api.obj("order_sn", o.order_sn,
                        "nickname", u.nickname, "headimgurl", u.headimgurl,
                        "chong_money", Store.money(o.pay_price), "give_money", give,
                        "status", o.status, "add_time", Store.date(o.add_time),
                        "changedesc", "充值" + Store.money(o.pay_price) + "元，赠送" + give
                                + ("0".equals(o.status) ? "（待支付）" : ""))});
            }
        }
        for (Store.Charge c : st.charges) {
            if (c.kind.equals("tong") && c.user_id.equals(u.user_id)) {
                Store.User actor = st.userById(c.actor_id);
                entries.add(new Object[]{c.time, Api.obj("order_sn", c.order_sn,
                        "nickname", actor == null ? "" : actor.nickname,
                        "headimgurl", actor == null ? "" : actor.headimgurl,
                        "chong_money", c.amount.toPlainString(), "give_money", "0",
                        "status", "1", "add_time", Store.date(c.time), "changedesc", c.changedesc)});
            }
        }
        entries.sort((a, b) -> Long.compare((Long) a[0], (Long) b[0]));
        List<Object> list = new ArrayList<>();
        for (int i = entries.size() - 1; i >= 0; i--) {
            list.add(entries.get(i)[1]);
        }
        return Api.page(list, p);
    }

    private Store.TongPackage tongPackage(String id) {
        for (Store.TongPackage t : st.tong_packages) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    private static List<Store.User> single(Store.User u) {
        List<Store.User> one = new ArrayList<>();
        one.add(u);
        return one;
    }

    /** The recharge orders of one pay_type ("1" phone, "2" membership, "3" electricity) of these users, latest first. */
    static List<Object> orderRows(Store st, List<Store.User> users, String payType) {
        List<Object> rows = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            Store.Order o = st.orders.get(i);
            if (!payType.equals(o.pay_type) || !belongs(o.user_id, users)) {
                continue;
            }
            Store.User owner = st.userById(o.user_id);
            rows.add(Api.obj("order_sn", o.order_sn, "name", o.name, "account", o.account,
                    "nickname", owner == null ? "" : owner.nickname,
                    "official_price", Store.money(o.official_price), "pay_price", Store.money(o.pay_price),
                    "money", Store.money(o.pay_price), "status", o.status,
                    "add_time", Store.date(o.add_time)));
        }
        return rows;
    }

    private static boolean belongs(String userId, List<Store.User> users) {
        for (Store.User u : users) {
            if (u.user_id.equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** The water this user drew, latest first. */
    private Object drawList(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        List<Object> rows = new ArrayList<>();
        for (int i = st.draws.size() - 1; i >= 0; i--) {
            Store.Draw d = st.draws.get(i);
            if (d.user_id.equals(u.user_id)) {
                Store.Machine m = st.machine(d.deviceId);
                rows.add(Api.obj("order_sn", d.order_sn, "add_time", Store.date(d.add_time),
                        "driverId", d.deviceId, "sheng", d.sheng,
                        "address", m == null ? "" : m.address, "money", d.cost));
            }
        }
        return Api.page(rows, p);
    }

    private Object feedback(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        if (p.get("message").isEmpty()) {
            throw new Api.Fail("请填写问题描述");
        }
        Store.Feedback f = new Store.Feedback();
        f.id = st.newId();
        f.user_id = u.user_id;
        f.message = p.get("message");
        Api.Upload file = p.files.get("file");
        if (file != null) {
            f.file_name = file.fileName;
            f.file = file.bytes;
        }
        f.add_time = Store.now();
        st.feedback.add(f);
        return Api.obj("id", f.id, "msg", "反馈已提交（编号" + f.id + "），我们会尽快处理");
    }
}
