// Stand-in for the app's server: App.Users_Recharge.* (phone, membership and electricity catalogues and their WeChat orders).
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** Paying is a billing service: an order is held unpaid and its prepay fields answered; nothing pays it. */
final class RechargeApi {
    private static final String P = "App.Users_Recharge.";
    private final Api api;
    private final Store st;
    private final Gson gson = new Gson();

    RechargeApi(Api api) {
        this.api = api;
        this.st = api.store;
        api.on(P + "Find_phone", p -> st.phone);
        api.on(P + "Get_mobile_service", this::mobileService);
        api.on(P + "Recharge_phone", this::rechargePhone);
        api.on(P + "Find_video", this::findVideo);
        api.on(P + "Find_electricity_fees", p -> st.electricity);
        api.on(P + "Get_province", p -> st.electricity.provinces);
        api.on(P + "Recharge_electricity_fees", this::rechargeElectricity);
    }

    /** The carrier of a number, from its first three digits; "" when the prefix is not known. */
    private Object mobileService(Api.Params p) {
        String number = p.get("telephone_number").replace(" ", "");
        String service = "";
        if (number.length() >= 3) {
            for (Map.Entry<String, List<String>> e : st.carriers.entrySet()) {
                if (e.getValue().contains(number.substring(0, 3))) {
                    service = e.getKey();
                }
            }
        }
        return Api.obj("telephone_number", number, "service", service);
    }

    /** A membership by its name; an unknown name has an empty set_list, which the app reports as not supported. */
    private Object findVideo(Api.Params p) {
        Store.Catalogue c = video(p.get("type"));
        if (c == null) {
            return Api.obj("name", p.get("type"), "image", "", "desc", "", "set_list", new Object[0]);
        }
        JsonObject o = gson.toJsonTree(c).getAsJsonObject();
        o.addProperty("image", st.image(c.image));
        return o;
    }

    private Store.Catalogue video(String name) {
        for (Store.Catalogue c : st.videos) {
            if (c.name.equals(name)) {
                return c;
            }
        }
        return null;
    }

    /** A phone recharge, or with pay_type a membership of that name; the price is the catalogue's. */
    private Object rechargePhone(Api.Params p) throws Api.Fail {
        Store.User u = api.auth(p);
        String account = p.get("telephone_number");
        if (account.isEmpty()) {
            throw new Api.Fail("请输入充值账号");
        }
        boolean membership = !p.get("pay_type").isEmpty();
        Store.Catalogue c = membership ? video(p.get("pay_type")) : st.phone;
        Store.Product product = c == null ? null : product(c, p.get("product_price_id"));
        if (product == null) {
            throw new Api.Fail("该商品已下架，请重新选择");
        }
        Store.Order o = new Store.Order();
        o.user_id = u.user_id;
        o.kind = membership ? "video" : "phone";
        o.pay_type = membership ? "2" : "1";
        o.product_id = product.id;
        o.name = membership ? c.name + "（" + product.name + "）" : product.name + "话费";
        o.account = account;
        o.official_price = product.official_price;
        o.pay_price = product.pay_price;
        return api.prepay(o, "支付成功，" + account + "的" + o.name + "将尽快到账，可获得" + product.caibei);
    }

    private static Store.Product product(Store.Catalogue c, String id) {
        for (Store.SetList s : c.set_list) {
            for (Store.Product product : s.list) {
                if (product.id.equals(id)) {
                    return product;
                }
            }
        }
        return null;
    }

    /** Electricity for an account; the caller sends no token, only user_id. */
    private Object rechargeElectricity(Api.Params p) throws Api.Fail {
        Store.User u = api.known(p);
        if (p.get("account").isEmpty()) {
            throw new Api.Fail("充值账户不能为空");
        }
        if (!st.electricity.channelCode.equals(p.get("channelCode"))) {
            throw new Api.Fail("充值渠道有误，请重新进入");
        }
        Store.EleProduct product = null;
        for (Store.EleProduct e : st.electricity.data) {
            if (e.id.equals(p.get("productId"))) {
                product = e;
            }
        }
        if (product == null) {
            throw new Api.Fail("该商品已下架，请重新选择");
        }
        Store.Order o = new Store.Order();
        o.user_id = u.user_id;
        o.kind = "electricity";
        o.pay_type = "3";
        o.product_id = product.id;
        o.name = product.amount + "元电费";
        o.account = p.get("account");
        o.official_price = Api.decimal(product.amount, "金额");
        o.pay_price = Api.decimal(product.show_price, "金额");
        o.province = p.get("province");
        o.city = p.get("city");
        o.channelCode = p.get("channelCode");
        return api.prepay(o, "支付成功，户号" + o.account + "（" + o.province + o.city + "）的" + o.name
                + "将在72小时内到账，可获得" + product.caibei);
    }
}
