/*
 * Shows a single deposit as a row with its saving's code and its amount to two decimals. A menu
 * button opens an edit and delete popup whose choices pass the deposit id to the listener.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.presentation.ui.listeners.IndividualViewClickListener;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;

public class DepositItemView extends RelativeLayout implements PopupMenu.OnMenuItemClickListener {

    @BindView(R.id.tvCode)
    TextView mCode;

    @BindView(R.id.tvAmount)
    TextView mAmount;

    @BindView(R.id.btnMenu)
    ImageButton mMenuButton;
    /**
     * Used in init to look up the saving that owns this deposit, so that row can show that
     * saving's code.
     */
    private SavingRepository mSavingRepository;

    private IndividualViewClickListener mIndividualViewClickListener;

    private Deposit mDeposit;

    public DepositItemView(Context context, IndividualViewClickListener individualViewClickListener, Deposit deposit) {
        super(context);
        mIndividualViewClickListener = individualViewClickListener;
        mDeposit = deposit;
        // Created before init runs, because init already queries it.
        mSavingRepository = new SavingRepositoryImpl();
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.individual_item, this);
        ButterKnife.bind(this, rootView);
        setValue(mDeposit.getAmount());
        // The saving is fetched by the deposit's saving id, and its code is read straight from the
        // result.
        setCode(mSavingRepository.getSavingById(mDeposit.getSavingId()).getCode());
    }

    private void setCode(String code) {
        mCode.setText(code);
    }

    private void setValue(double value) {
        // Uses two decimals in the default locale, so 1500 shows "1500.00".
        String text = String.format("%.2f", value);
        mAmount.setText(text);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Without a listener, every menu choice is reported as unhandled.
        if (mIndividualViewClickListener == null) {
            return false;
        }
        // Both menu items hand over only the deposit id, and any other item returns false.
        switch (item.getItemId()) {
            case R.id.item_edit:
                mIndividualViewClickListener.onClickEdit(mDeposit.getId());
                return true;
            case R.id.item_delete:
                mIndividualViewClickListener.onClickDelete(mDeposit.getId());
                return true;
        }
        return false;
    }

    @OnClick(R.id.btnMenu)
    void onClickMenu() {
        // The popup is anchored to the menu button and rebuilt on each tap, with this view
        // handling its item clicks.
        PopupMenu popupMenu = new PopupMenu(getContext(), mMenuButton);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.inflate(R.menu.menu_expand_item);
        popupMenu.show();
    }

}
