// Stand-in for the app's server: App.Users_Family.* (family groups, invitations, the family's records).
package appserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A family shares its members' balances and buckets. Its first member is the main account, who
 * invites by phone; the invited user joins from the invitation message.
 */
final class FamilyApi {
    private static final String P = "App.Users_Family.";
    private final Api api;
    private final Store st;

    FamilyApi(Api api) {
        this.api = api;
        this.st = api.store;
        api.on(P + "Family_list", this::familyList);
        api.on(P + "Un_binding", this::unBinding);
        api.on(P + "Send_family", this::sendFamily);
        api.on(P + "Message", this::message);
        api.on(P + "Add_family", this::addFamily);
        api.on(P + "Family_order_list", p -> Api.page(UsersApi.orderRows(st, st.pool(api.auth(p)), p.get("pay_type")), p));
        api.on(P + "Family_money_list", this::familyMoneyList);
    }

    private Object familyList(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        Store.Family f = st.familyOf(u.user_id);
        List<Object> users = new ArrayList<>();
        if (f != null) {
            for (Store.Member m : f.members) {
                Store.User member = st.userById(m.user_id);
                users.add(Api.obj("id", m.id, "user_id", m.user_id,
                        "phone", member.phone, "nickname", member.nickname, "headimgurl", member.headimgurl));
            }
        }
        return Api.obj("is_show_family", f == null ? 0 : 1,
                "sum_money", Store.money(st.familyMoney(u)),
                "sum_tong", String.valueOf(st.familyTong(u)),
                "user", users);
    }

    /** type 1: the main account removes the member whose row id is id; type 0: the caller leaves. */
    private Object unBinding(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        Store.Family f = st.familyOf(u.user_id);
        if (f == null) {
            throw new Api.Fail("您暂时没有家庭组");
        }
        if (p.getInt("type", -1) == 1) {
            if (!f.members.get(0).user_id.equals(u.user_id)) {
                throw new Api.Fail("只有主账号可以解绑成员");
            }
            int id = p.getInt("id", -1);
            for (int i = 1; i < f.members.size(); i++) {
                if (f.members.get(i).id == id) {
                    Store.User removed = st.userById(f.members.get(i).user_id);
                    f.members.remove(i);
                    if (f.members.size() == 1) {
                        st.families.remove(f);
                    }
                    return Api.obj("msg", "已解绑" + removed.phone);
                }
            }
            throw new Api.Fail("该成员不在您的家庭组中");
        }
        boolean main = f.members.get(0).user_id.equals(u.user_id);
        leave(st, u);
        return Api.obj("msg", main ? "家庭组已解散" : "已退出家庭组");
    }

    /** Takes the user out of its family; when the main account leaves, or one member is left, the family ends. */
    static void leave(Store st, Store.User u) {
        Store.Family f = st.familyOf(u.user_id);
        if (f == null) {
            return;
        }
        if (f.members.get(0).user_id.equals(u.user_id)) {
            st.families.remove(f);
            return;
        }
        for (int i = 0; i < f.members.size(); i++) {
            if (f.members.get(i).user_id.equals(u.user_id)) {
                f.members.remove(i);
                break;
            }
        }
        if (f.members.size() == 1) {
            st.families.remove(f);
        }
    }

    /** Invites the user with this phone: a message in their list that names the inviting main account. */
    private Object sendFamily(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        Store.User to = st.userByPhone(p.get("phone"));
        if (to == null) {
            throw new Api.Fail("该手机号尚未注册");
        }
        if (to == u) {
            throw new Api.Fail("不能邀请自己");
        }
        Store.Family f = st.familyOf(u.user_id);
        if (f != null && !f.members.get(0).user_id.equals(u.user_id)) {
            throw new Api.Fail("只有主账号可以邀请成员");
        }
        if (st.familyOf(to.user_id) != null) {
            throw new Api.Fail("该用户已加入家庭组");
        }
        Store.Message m = new Store.Message();
        m.id = st.newId();
        m.user_id = to.user_id;
        m.to_user_id = u.user_id;
        m.title = "家庭组邀请";
        m.message = u.nickname + "（" + u.phone + "）邀请您加入TA的家庭组，加入后可共享余额和水桶。";
        m.add_time = Store.now();
        st.messages.add(m);
        return Api.obj("id", m.id, "msg", "已向" + to.phone + "发送邀请");
    }

    private Object message(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        List<Object> rows = new ArrayList<>();
        for (int i = st.messages.size() - 1; i >= 0; i--) {
            Store.Message m = st.messages.get(i);
            if (m.user_id.equals(u.user_id)) {
                rows.add(Api.obj("id", m.id, "title", m.title, "message", m.message,
                        "to_user_id", m.to_user_id, "status", m.status, "add_time", Store.date(m.add_time)));
            }
        }
        return Api.page(rows, p);
    }

    /** Joins the family of family_user_id, whose invitation to this user is not yet used. */
    private Object addFamily(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        String mainId = p.get("family_user_id");
        Store.Message invitation = null;
        for (Store.Message m : st.messages) {
            if (m.user_id.equals(u.user_id) && m.to_user_id.equals(mainId) && "0".equals(m.status)) {
                invitation = m;
            }
        }
        Store.User main = st.userById(mainId);
        if (invitation == null || main == null) {
            throw new Api.Fail("邀请不存在或已失效");
        }
        if (st.familyOf(u.user_id) != null) {
            throw new Api.Fail("您已加入家庭组");
        }
        Store.Family f = st.familyOf(mainId);
        if (f != null && !f.members.get(0).user_id.equals(mainId)) {
            throw new Api.Fail("邀请不存在或已失效");
        }
        if (f == null) {
            f = new Store.Family();
            f.id = st.newId();
            f.members.add(member(mainId));
            st.families.add(f);
        }
        f.members.add(member(u.user_id));
        invitation.status = "1";
        return Api.obj("msg", "已加入" + main.nickname + "的家庭组", "count", f.members.size());
    }

    private Store.Member member(String userId) {
        Store.Member m = new Store.Member();
        m.id = st.newId();
        m.user_id = userId;
        m.add_time = Store.now();
        return m;
    }

    /** What the family's members spent from their balances, latest first. */
    private Object familyMoneyList(Api.Params p) throws Api.Fail {
        List<Store.User> pool = st.pool(api.auth(p));
        List<Object> rows = new ArrayList<>();
        for (int i = st.charges.size() - 1; i >= 0; i--) {
            Store.Charge c = st.charges.get(i);
            if (c.kind.equals("money") && c.amount.signum() < 0 && inPool(c.user_id, pool)) {
                Store.User actor = st.userById(c.actor_id);
                rows.add(Api.obj("pay_price", Store.money(c.amount.abs()), "money", Store.money(c.amount.abs()),
                        "changedesc", c.changedesc, "nickname", actor == null ? "" : actor.nickname,
                        "add_time", Store.date(c.time)));
            }
        }
        return Api.page(rows, p);
    }

    private static boolean inPool(String userId, List<Store.User> pool) {
        for (Store.User u : pool) {
            if (u.user_id.equals(userId)) {
                return true;
            }
        }
        return false;
    }
}
