/*
 * Shows a dialog anchored to the bottom of the screen with up to three linked list columns, and
 * reports positions through the two listener interfaces. The constructor builds all the views and
 * runs the column cascade with no data. setPicker stores the lists, resets all three positions to
 * 0 and runs the cascade again. Each step of the cascade fills one column from the current
 * positions and then rebuilds the next column, so a change in an earlier column refreshes every
 * later one. Item taps write the shared position fields, and the confirm button reads those same
 * fields.
 */
package com.dorvato.agframe.widget.pickerview.text;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvato.agframe.widget.pickerview.OnOptionsSelectChangeListener;
import com.dorvato.agframe.widget.pickerview.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件选择器：从底部弹出，最多三列联动（如省、市），点"确定"回调各列选中的位置。
 * 每列是一个ListView，点一项即选中；前一列改变时后一列换成对应的数据并选中第一项。
 */
public class OptionsPickerView<T> {

    private OnOptionsSelectListener optionsSelectListener;
    private OnOptionsSelectChangeListener optionsSelectChangeListener;

    private Dialog dialog;
    private ListView lv_options1;
    private ListView lv_options2;
    private ListView lv_options3;

    /**
     * These fields are null until setPicker runs. options2Items and options3Items stay null for a
     * picker with fewer columns, and a null level hides its column.
     */
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    /**
     * The current position in each column. A later position is reset to 0 whenever an earlier one
     * changes, and it stays 0 while its column is hidden, so callbacks report 0 for that column.
     */
    private int option1;
    private int option2;
    private int option3;

    OptionsPickerView(OptionsPickerBuilder builder) {
        this.optionsSelectListener = builder.optionsSelectListener;
        this.optionsSelectChangeListener = builder.optionsSelectChangeListener;
        initViews(builder.context);
    }

    private void initViews(Context context) {
        // Sizes are in dp scaled by the screen density: at density 3, the 15dp padding becomes 45
        // pixels and the 44dp bar becomes 132 pixels.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // 顶部：取消、确定
        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0xFFF5F5F5);
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        TextView tv_cancel = new TextView(context);
        tv_cancel.setText("取消");
        tv_cancel.setTextSize(16);
        tv_cancel.setTextColor(0xFF999999);
        tv_cancel.setGravity(Gravity.CENTER);
        tv_cancel.setPadding(padding, 0, padding, 0);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        topBar.addView(tv_cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // This zero-width spacer has weight 1 and takes all the free width, which puts cancel at
        // the left edge and confirm at the right edge.
        topBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));

        TextView tv_submit = new TextView(context);
        tv_submit.setText("确定");
        tv_submit.setTextSize(16);
        tv_submit.setTextColor(0xFF1E90FF);
        tv_submit.setGravity(Gravity.CENTER);
        tv_submit.setPadding(padding, 0, padding, 0);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
            }
        });
        topBar.addView(tv_submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 三列
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        // The ListViews share this 220dp row equally through weight 1. A hidden (GONE) column
        // gives its share to the others.
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (220 * density)));

        lv_options1 = createColumn(context, columns);
        lv_options2 = createColumn(context, columns);
        lv_options3 = createColumn(context, columns);

        // Example: with items [A, B] and options2Items [[a1, a2], [b1]], tapping B sets option1 to
        // 1 and resets the other two positions to 0. Column 2 is rebuilt with b1 checked before
        // the change listener runs.
        lv_options1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                option1 = position;
                option2 = 0;
                option3 = 0;
                updateOptions2();
                notifyChanged();
            }
        });
        lv_options2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                option2 = position;
                // option3 is reset before updateOptions3 so that the check in the third column
                // falls inside the newly chosen sub-list.
                option3 = 0;
                updateOptions3();
                notifyChanged();
            }
        });
        lv_options3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                option3 = position;
                notifyChanged();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This call must come last because it needs all three ListViews. With no data yet, it
        // leaves column 1 empty and hides columns 2 and 3.
        updateOptions1();
    }

    private ListView createColumn(Context context, LinearLayout columns) {
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        columns.addView(listView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return listView;
    }

    /**
     * 设置各列数据，options2Items.get(i)是第一列第i项对应的第二列数据。
     * options2Items、options3Items可以为null（只有一列或两列）。
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        option1 = 0;
        option2 = 0;
        option3 = 0;
        updateOptions1();
    }

    /**
     * 从底部弹出，withAnim为true时有滑入动画
     */
    public void show(boolean withAnim) {
        // The animation is set on each call, so one instance can open with or without the slide.
        // Passing 0 clears any earlier animation.
        dialog.getWindow().setWindowAnimations(withAnim ? android.R.style.Animation_InputMethod : 0);
        dialog.show();
    }

    private void updateOptions1() {
        setColumn(lv_options1, options1Items, option1);
        updateOptions2();
    }

    private void updateOptions2() {
        List<T> items = null;
        // If options2Items is null, or option1 is past its end, items stays null and setColumn
        // shows an empty column.
        if (options2Items != null && option1 < options2Items.size()) {
            items = options2Items.get(option1);
        }
        // Visibility depends only on whether the second level exists at all. An empty sub-list
        // shows an empty column instead of hiding it.
        lv_options2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        setColumn(lv_options2, items, option2);
        updateOptions3();
    }

    private void updateOptions3() {
        List<T> items = null;
        // Both indexes must be in range: get(option1) takes the entry for the first column, then
        // get(option2) takes the list for the second column. A null or short list gives an empty
        // column.
        if (options3Items != null && option1 < options3Items.size()) {
            List<List<T>> list = options3Items.get(option1);
            if (list != null && option2 < list.size()) {
                items = list.get(option2);
            }
        }
        lv_options3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        setColumn(lv_options3, items, option3);
    }

    private void setColumn(ListView listView, List<T> items, int checked) {
        List<String> texts = new ArrayList<String>();
        if (items != null) {
            for (T item : items) {
                // String.valueOf makes the item type's toString the label, so a null item shows as
                // "null".
                texts.add(String.valueOf(item));
            }
        }
        listView.setAdapter(new ArrayAdapter<String>(listView.getContext(), android.R.layout.simple_list_item_activated_1, texts));
        // The guard skips the check when the column is empty or the position is past its end.
        // setSelection then scrolls the checked row into view.
        if (checked < texts.size()) {
            listView.setItemChecked(checked, true);
            listView.setSelection(checked);
        }
    }

    /**
     * Only item taps call this method, so setPicker and the first fill never trigger the change
     * listener.
     */
    private void notifyChanged() {
        if (optionsSelectChangeListener != null) {
            optionsSelectChangeListener.onOptionsSelectChanged(option1, option2, option3);
        }
    }

    /**
     * "确定"：有数据时回调选中的位置，然后关闭
     */
    private void returnData(View v) {
        // With no first-column data, confirm only closes the dialog. Otherwise the listener
        // receives the current positions and the confirm view, and then the dialog closes.
        if (options1Items != null && !options1Items.isEmpty()) {
            optionsSelectListener.onOptionsSelect(option1, option2, option3, v);
        }
        dialog.dismiss();
    }
}
