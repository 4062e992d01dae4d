/*
 * Shows each SlaughterHouseItem as one row with its name, address and code. Rows handed back by
 * the list are reused, with their ViewHolder kept in the view's tag, and a new row is inflated
 * only when there is none to reuse. The holder's fields are filled by ButterKnife through the
 * matching ViewBinding class.
 */
package com.pelranix.ui.slaughterHouse.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.bean.SlaughterHouseItem;

public class SlaughterHouseListAdapter extends ListBaseAdapter<SlaughterHouseItem> {

  public SlaughterHouseListAdapter() {
    super();
    // The application context is stored instead of an activity context.
    mContext = AppContext.getInstance();
  }

  @Override protected View getRealView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A recycled view without a holder tag is inflated anew rather than cast, which avoids a null
    // holder.
    if (convertView == null || convertView.getTag() == null) {
      convertView =
          getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_slaughter_house, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    SlaughterHouseItem item = mDatas.get(position);
    holder.mTitle.setText(item.getName());
    holder.mAddress.setText(item.getAddress());
    holder.mCode.setText(item.getCode());
    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.tv_address) TextView mAddress;
    @BindView(R.id.tv_code) TextView mCode;

    public ViewHolder(View convertView) {
      ButterKnife.bind(this, convertView);
    }
  }
}
