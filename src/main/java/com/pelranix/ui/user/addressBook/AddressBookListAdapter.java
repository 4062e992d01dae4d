/*
 * Shows each address book entry as a list row with its name, phone, department and remark, plus a
 * call icon and an SMS icon. Views are looked up once when a holder is created. Every bind fills
 * in the text and attaches new click handlers. Tapping call opens a confirm dialog and dials only
 * from its confirm button. Tapping SMS opens messaging only when the trimmed phone string is 11
 * characters long, and otherwise shows a toast.
 */
package com.pelranix.ui.user.addressBook;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.AddressBook;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.UIHelper;

class AddressBookListAdapter extends BaseGeneralRecyclerAdapter<AddressBook> {
    private View.OnClickListener mCommentListener;
    private View.OnClickListener mCallListener;

    AddressBookListAdapter(Callback callback) {
        super(callback, 2);
    }

    void setCommentListener(View.OnClickListener listener) {
        mCommentListener = listener;
    }

    void setCallListener(View.OnClickListener listener) {
        mCallListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new AddressBookViewHolder(mInflater.inflate(R.layout.item_list_address_book, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, AddressBook item, int position) {
        // Default holders are the ones created by onCreateDefaultViewHolder, which is why this
        // cast holds.
        final AddressBookViewHolder vh = (AddressBookViewHolder) holder;
        vh.mTitle.setText(item.getName());
        vh.mTel.setText(item.getTel());
        vh.mDepartment.setText(item.getDepartment());
        vh.mRemark.setText(item.getRemark());

        // Holders are reused across positions, so handlers are replaced on every bind. A handler
        // left over from an earlier bind would otherwise act on that earlier row's item.
        vh.mCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new confirm dialog is built and shown on each tap. The call is placed only in
                // the confirm button's callback.
                DialogHelper.getConfirmDialog(mContext, "提示", "确定拨打电话吗？", " 确定", "取消",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                UIHelper.callPhone(mContext,item.getTel());
                            }
                        }).show();
            }
        });

        vh.mSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked, not the characters. "13800138000" has 11 characters
                // and passes. "0571-88886666" has 13 and gets the invalid-number toast.
                if (item.getTel().toString().trim().length() == 11) {
                    UIHelper.sendSms(mContext, item.getTel());
                } else {
                    AppContext.showToast("手机号码不合法");
                }

            }
        });

    }


    /**
     * Caches the row's child views so that binding does not repeat findViewById.
     */
    private static class AddressBookViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mTel;
        TextView mDepartment;
        TextView mRemark;
        ImageView mCall;
        ImageView mSms;

        AddressBookViewHolder(View view) {
            super(view);
            mTitle = view.findViewById(R.id.tv_title);
            mTel = view.findViewById(R.id.tv_tel);
            mDepartment = view.findViewById(R.id.tv_department);
            mCall = view.findViewById(R.id.iv_call);
            mSms = view.findViewById(R.id.iv_sms);
            mRemark=view.findViewById(R.id.tv_remark);
        }
    }

}
