/*
 * Shows a title that opens a drop-down list of entries below this view when tapped and closes it
 * when tapped again. The list lives in a focusable PopupWindow. Choosing an entry copies its text
 * to the title, marks it, closes the popup and then tells the listener. Menus given the same group
 * through setGroup close each other, so only one list is open at a time. Callers fill the list
 * with setAdapter and can reach the ListView itself for other settings.
 */
package com.pelranix.comm.widget.dropdownMenu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelranix.R;

/**
 * A filter button: a tap opens the list of its entries below it; choosing one shows it as the
 * button's title, closes the list and tells the listener.
 */
public class DropdownMenu extends LinearLayout {

    private TextView mTitle;
    private ListView mListView;
    private PopupWindow mPopup;
    private OnDropdownItemClickListener mListener;
    /**
     * The shared array of sibling menus, or null when this menu stands alone.
     */
    private DropdownMenu[] mGroup;

    public DropdownMenu(Context context) {
        this(context, null);
    }

    public DropdownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.view_dropdown_menu, this, true);
        mTitle = findViewById(R.id.tv_dropdown_title);
        mListView = new ListView(context);
        mListView.setBackgroundColor(getResources().getColor(R.color.dropdown_list_bg));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                // The title shows the entry's toString, and a null entry blanks it.
                mTitle.setText(item == null ? "" : item.toString());
                // Shows as a mark only when a choice mode is set on the list, which getListView
                // makes possible.
                mListView.setItemChecked(position, true);
                // The popup closes before the listener runs, so the listener sees the final title
                // and a closed list.
                mPopup.dismiss();
                if (mListener != null) {
                    mListener.onItemClick(parent, view, position, id);
                }
            }
        });
        mPopup = new PopupWindow(mListView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Together with the outside-touchable flag, a background drawable, even a transparent one,
        // lets a touch outside the popup close it.
        mPopup.setBackgroundDrawable(new ColorDrawable(0));
        mPopup.setOutsideTouchable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopup.isShowing()) {
                    mPopup.dismiss();
                } else {
                    show();
                }
            }
        });
    }

    private void show() {
        if (mGroup != null) {
            for (DropdownMenu menu : mGroup) {
                // Skips itself, since it is shown right after the loop.
                if (menu != this) {
                    menu.dismiss();
                }
            }
        }
        mPopup.showAsDropDown(this);
    }

    public void dismiss() {
        mPopup.dismiss();
    }

    /**
     * Package-private, so only code in this package groups menus. Every menu in the group needs
     * the same array for closing to work from each of them.
     */
    void setGroup(DropdownMenu[] group) {
        mGroup = group;
    }

    public void setAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    public ListView getListView() {
        return mListView;
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setOnItemClickListener(OnDropdownItemClickListener listener) {
        mListener = listener;
    }
}
