// Stand-in for the app's server: App.Water_Water.* (volumes, drawing water, bucket packages, agent applications).
package appserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Dispensing is a command to a machine: a draw charges the balance or the buckets, lowers the
 * machine's water and is recorded; no machine is commanded. A draw may spend the whole family's
 * balance or buckets, the drawer's own first.
 */
final class WaterApi {
    private static final String P = "App.Water_Water.";
    private final Api api;
    private final Store st;

    WaterApi(Api api) {
        this.api = api;
        this.st = api.store;
        api.on(P + "Find_water", p -> st.water);
        api.on(P + "Out_water", this::outWater);
        api.on(P + "Out_water_tong", this::outWaterTong);
        api.on(P + "Out_water_pay", this::outWaterPay);
        api.on(P + "Find_tong", p -> st.tong_packages);
        api.on(P + "Chong_tong", this::chongTong);
        api.on(P + "Join", this::join);
    }

    /** The machine of deviceId; deviceType, when sent, must be the machine's. */
    private Store.Machine machine(Api.Params p) throws Api.Fail {
        Store.Machine m = st.machine(p.get("deviceId"));
        if (m == null || (p.fields.containsKey("deviceType") && !m.deviceType.equals(p.get("deviceType")))) {
            throw new Api.Fail("设备不存在，请重新扫码");
        }
        return m;
    }

    private Store.WaterItem item(Api.Params p) throws Api.Fail {
        Store.WaterItem w = st.waterItem(p.get("dang"));
        if (w == null) {
            throw new Api.Fail("请选择出水量");
        }
        return w;
    }

    private static BigDecimal litres(Store.Machine m, Store.WaterItem w) throws Api.Fail {
        BigDecimal litres = Api.decimal(w.sheng, "出水量");
        if (m.sheng.compareTo(litres) < 0) {
            throw new Api.Fail("设备余水不足，请更换设备");
        }
        return litres;
    }

    /** The drawer first, then the rest of the family. */
    private List<Store.User> payers(Store.User u) {
        List<Store.User> list = new ArrayList<>();
        list.add(u);
        for (Store.User m : st.pool(u)) {
            if (m != u) {
                list.add(m);
            }
        }
        return list;
    }

    private Store.Draw draw(Store.User u, Store.Machine m, Store.WaterItem w, BigDecimal litres, String paidBy, String cost) {
        m.sheng = m.sheng.subtract(litres);
        Store.Draw d = new Store.Draw();
        d.order_sn = st.newOrderSn();
        d.user_id = u.user_id;
        d.deviceId = m.deviceId;
        d.dang = w.dang;
        d.sheng = w.sheng;
        d.paid_by = paidBy;
        d.cost = cost;
        d.add_time = Store.now();
        st.draws.add(d);
        return d;
    }

    /** Pays the chosen volume from the balance. */
    private Object outWater(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        Store.Machine m = machine(p);
        Store.WaterItem w = item(p);
        BigDecimal cost = Api.decimal(w.xiaohao, "价格");
        if (st.familyMoney(u).compareTo(cost) < 0) {
            throw new Api.Fail("余额不足，请先充值");
        }
        BigDecimal litres = litres(m, w);
        Store.Draw d = draw(u, m, w, litres, "money", Store.money(cost) + "元");
        BigDecimal left = cost;
        for (Store.User payer : payers(u)) {
            BigDecimal take = payer.mymoney.min(left);
            if (take.signum() > 0) {
                payer.mymoney = payer.mymoney.subtract(take);
                api.charge(payer, u, "money", take.negate(), "在" + m.changdi_name + "取水" + w.sheng + "升", d.order_sn);
                left = left.subtract(take);
            }
        }
        return Api.obj("msg", "出水成功，本次取水" + w.sheng + "升，扣除余额" + Store.money(cost) + "元",
                "order_sn", d.order_sn, "mymoney", Store.money(u.mymoney),
                "family_money", Store.money(st.familyMoney(u)));
    }

    /** Pays one bucket (the first volume) from the buckets; the app sends no volume for it. */
    private Object outWaterTong(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        Store.Machine m = machine(p);
        Store.WaterItem w = st.water.get(0);
        int need = (int) Api.decimal(w.tong, "桶数").longValue();
        if (st.familyTong(u) < need) {
            throw new Api.Fail("水桶数量不足，请先充值");
        }
        BigDecimal litres = litres(m, w);
        Store.Draw d = draw(u, m, w, litres, "tong", need + "桶");
        int left = need;
        for (Store.User payer : payers(u)) {
            int take = Math.min(payer.tong, left);
            if (take > 0) {
                payer.tong -= take;
                api.charge(payer, u, "tong", BigDecimal.valueOf(-take), "在" + m.changdi_name + "取水" + w.sheng + "升", d.order_sn);
                left -= take;
            }
        }
        return Api.obj("msg", "出水成功，本次取水" + w.sheng + "升，扣除水桶" + need + "桶",
                "order_sn", d.order_sn, "tong", String.valueOf(u.tong),
                "family_tong", String.valueOf(st.familyTong(u)));
    }

    /** Pays the chosen volume through WeChat: an unpaid order; the machine gives nothing until it is paid. */
    private Object outWaterPay(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        Store.Machine m = machine(p);
        Store.WaterItem w = item(p);
        litres(m, w);
        Store.Order o = new Store.Order();
        o.user_id = u.user_id;
        o.kind = "water";
        o.pay_type = "";
        o.product_id = w.dang;
        o.name = "取水" + w.sheng + "升";
        o.account = m.deviceId;
        o.official_price = Api.decimal(w.money, "价格");
        o.pay_price = o.official_price;
        o.deviceId = m.deviceId;
        o.dang = w.dang;
        return api.prepay(o, "支付成功，请在" + m.changdi_name + "接水" + w.sheng + "升");
    }

    private Object chongTong(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        Store.TongPackage t = null;
        for (Store.TongPackage x : st.tong_packages) {
            if (x.id.equals(p.get("tong_id"))) {
                t = x;
            }
        }
        if (t == null) {
            throw new Api.Fail("该套餐已下架，请重新选择");
        }
        Store.Order o = new Store.Order();
        o.user_id = u.user_id;
        o.kind = "tong";
        o.pay_type = "";
        o.product_id = t.id;
        o.name = "充值" + t.chong_money + "元";
        o.account = u.phone;
        o.official_price = Api.decimal(t.chong_money, "金额");
        o.pay_price = o.official_price;
        return api.prepay(o, "支付成功，充值" + t.chong_money + "元，额外赠送" + t.give_money);
    }

    private Object join(Api.Params p) throws Api.Fail {
        if (p.get("name").isEmpty() || p.get("mobile").isEmpty() || p.get("city").isEmpty()) {
            throw new Api.Fail("请填写姓名、手机号和所在地区");
        }
        Store.Application a = new Store.Application();
        a.id = st.newId();
        a.name = p.get("name");
        a.mobile = p.get("mobile");
        a.city = p.get("city");
        a.add_time = Store.now();
        st.applications.add(a);
        return Api.obj("id", a.id, "msg", a.name + "，您的代理申请已提交，我们会尽快联系" + a.mobile);
    }
}
