// Stand-in for the app's server: App.System_Index.* and App.Index_Index.Index (settings, current version, home data).
package appserver;

import java.util.ArrayList;
import java.util.List;

final class SystemApi {
    private final Store st;

    SystemApi(Api api) {
        this.st = api.store;
        api.on("App.System_Index.Get_banner", p -> Api.obj("is_show_phone", st.about.is_show_phone));
        api.on("App.System_Index.Get_version", p -> Api.obj("appVersion", st.version.appVersion,
                "appMsg", st.version.appMsg, "appUrl", st.root + "download/" + st.version.file));
        api.on("App.Index_Index.Index", p -> Api.obj("menu", menu()));
    }

    private List<Object> menu() {
        List<Object> list = new ArrayList<>();
        for (Store.MenuItem m : st.index.menu) {
            list.add(Api.obj("id", m.id, "imgPath", st.image(m.img), "name", m.name, "name1", m.name1, "name2", m.name2));
        }
        return list;
    }
}
