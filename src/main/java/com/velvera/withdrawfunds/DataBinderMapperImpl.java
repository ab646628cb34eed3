/*
 * Data-binding lookup for the withdraw library, driven by one static table from layout resource id
 * to layout name, filled once when the class loads. getDataBinder goes from id to name, checks the
 * view's tag against that name, then picks the binding class by name, so an alias id builds the
 * same class as the layout whose name it holds. getLayoutId goes the other way, from tag to id, by
 * scanning the same table. The multi-view lookup, BR names and dependencies are all empty.
 */
package com.velvera.withdrawfunds;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.withdrawfunds.databinding.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the withdraw library's layout ids (and the two layout aliases w and C) to their binding
 * classes; the view's tag "layout/NAME_0" must name the layout the id stands for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id. SparseArray keeps its keys sorted ascending, which fixes the order
     * getLayoutId scans in. The values are both the switch labels in getDataBinder and the stems
     * of the expected tags.
     */
    private static final SparseArray<String> LAYOUTS = new SparseArray<>();

    static {
        // Each entry pairs a layout id with that layout's own file name, so its views carry the
        // tag "layout/" plus that name plus "_0".
        LAYOUTS.put(R.layout.wallet_lib_bottom_sheet_add_wallet_provider, "wallet_lib_bottom_sheet_add_wallet_provider");
        LAYOUTS.put(R.layout.wallet_lib_bottom_sheet_withdraw_confirmation, "wallet_lib_bottom_sheet_withdraw_confirmation");
        LAYOUTS.put(R.layout.wallet_lib_bottomsheet_claim_reward, "wallet_lib_bottomsheet_claim_reward");
        LAYOUTS.put(R.layout.wallet_lib_bottomsheet_country_listing, "wallet_lib_bottomsheet_country_listing");
        LAYOUTS.put(R.layout.wallet_lib_bottomsheet_payment_proof, "wallet_lib_bottomsheet_payment_proof");
        LAYOUTS.put(R.layout.wallet_lib_bottomsheet_reward_claimed, "wallet_lib_bottomsheet_reward_claimed");
        LAYOUTS.put(R.layout.wallet_lib_bottomsheet_share_platform_template, "wallet_lib_bottomsheet_share_platform_template");
        LAYOUTS.put(R.layout.wallet_lib_bottomsheet_special_reward, "wallet_lib_bottomsheet_special_reward");
        LAYOUTS.put(R.layout.wallet_lib_bottomsheet_transaction_history, "wallet_lib_bottomsheet_transaction_history");
        LAYOUTS.put(R.layout.wallet_lib_bottomsheet_verify_code, "wallet_lib_bottomsheet_verify_code");
        LAYOUTS.put(R.layout.wallet_lib_bottomsheet_verify_jalvolia, "wallet_lib_bottomsheet_verify_jalvolia");
        LAYOUTS.put(R.layout.wallet_lib_bottomsheet_withdraw_claimed_successful, "wallet_lib_bottomsheet_withdraw_claimed_successful");
        LAYOUTS.put(R.layout.wallet_lib_bottomsheet_withdraw_form, "wallet_lib_bottomsheet_withdraw_form");
        // The r entry keeps its short name, so its views need the tag "layout/r_0", and the switch
        // builds VallaTixBottomsheetWithdrawSharePendingBindingImpl for it.
        LAYOUTS.put(R.layout.r, "r");
        LAYOUTS.put(R.layout.wallet_lib_dialog_layout, "wallet_lib_dialog_layout");
        LAYOUTS.put(R.layout.wallet_lib_fragment_home, "wallet_lib_fragment_home");
        LAYOUTS.put(R.layout.wallet_lib_layout_toolbar, "wallet_lib_layout_toolbar");
        LAYOUTS.put(R.layout.wallet_lib_loading_layout_home_top_container, "wallet_lib_loading_layout_home_top_container");
        LAYOUTS.put(R.layout.wallet_lib_loading_layout_home_wallet_providers, "wallet_lib_loading_layout_home_wallet_providers");
        LAYOUTS.put(R.layout.wallet_lib_loading_layout_row_payment_proof, "wallet_lib_loading_layout_row_payment_proof");
        LAYOUTS.put(R.layout.wallet_lib_loading_layout_special_code, "wallet_lib_loading_layout_special_code");
        LAYOUTS.put(R.layout.wallet_lib_loading_layout_transactions, "wallet_lib_loading_layout_transactions");
        LAYOUTS.put(R.layout.wallet_lib_row_country, "wallet_lib_row_country");
        LAYOUTS.put(R.layout.wallet_lib_row_input_field, "wallet_lib_row_input_field");
        LAYOUTS.put(R.layout.wallet_lib_row_pagin_state, "wallet_lib_row_pagin_state");
        LAYOUTS.put(R.layout.wallet_lib_row_payment_option, "wallet_lib_row_payment_option");
        LAYOUTS.put(R.layout.wallet_lib_row_payment_proof, "wallet_lib_row_payment_proof");
        LAYOUTS.put(R.layout.wallet_lib_row_payment_proof_home, "wallet_lib_row_payment_proof_home");
        LAYOUTS.put(R.layout.wallet_lib_row_template, "wallet_lib_row_template");
        LAYOUTS.put(R.layout.wallet_lib_row_transactions, "wallet_lib_row_transactions");
        // w and C are stored under other layouts' names, not their own. A view inflated from
        // either must carry that layout's tag, and it gets that layout's binding: w gives
        // VallaTixLayoutToolbarBindingImpl and C gives
        // VallaTixLoadingLayoutTransactionsBindingImpl.
        LAYOUTS.put(R.layout.w, "wallet_lib_layout_toolbar");
        LAYOUTS.put(R.layout.C, "wallet_lib_loading_layout_transactions");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table returns null before the tag is read, so only a mapped id
        // can fail on a bad tag.
        String name = LAYOUTS.get(layoutId);
        if (name == null) return null;
        Object tag = view.getTag();
        // A mapped layout must be inflated with its tag; a bare view is rejected outright.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // Every "layout/" is stripped from the tag and the rest compared with name + "_0". For
        // R.layout.w the name is wallet_lib_layout_toolbar, so
        // "layout/wallet_lib_layout_toolbar_0" matches, while a tag ending in _1 or naming another
        // layout throws.
        if (!(name + "_0").equals(String.valueOf(tag).replace("layout/", ""))) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Choosing by name, not by id, lets the alias ids reuse the toolbar and transactions
        // bindings. Each of the table's 30 distinct names has its own case.
        switch (name) {
            case "wallet_lib_bottom_sheet_add_wallet_provider": return new VallaTixBottomSheetAddWalletProviderBindingImpl(component, view);
            case "wallet_lib_bottom_sheet_withdraw_confirmation": return new VallaTixBottomSheetWithdrawConfirmationBindingImpl(component, view);
            case "wallet_lib_bottomsheet_claim_reward": return new VallaTixBottomsheetClaimRewardBindingImpl(component, view);
            case "wallet_lib_bottomsheet_country_listing": return new VallaTixBottomsheetCountryListingBindingImpl(component, view);
            case "wallet_lib_bottomsheet_payment_proof": return new VallaTixBottomsheetPaymentProofBindingImpl(component, view);
            case "wallet_lib_bottomsheet_reward_claimed": return new VallaTixBottomsheetRewardClaimedBindingImpl(component, view);
            case "wallet_lib_bottomsheet_share_platform_template": return new VallaTixBottomsheetSharePlatformTemplateBindingImpl(component, view);
            case "wallet_lib_bottomsheet_special_reward": return new VallaTixBottomsheetSpecialRewardBindingImpl(component, view);
            case "wallet_lib_bottomsheet_transaction_history": return new VallaTixBottomsheetTransactionHistoryBindingImpl(component, view);
            case "wallet_lib_bottomsheet_verify_code": return new VallaTixBottomsheetVerifyCodeBindingImpl(component, view);
            case "wallet_lib_bottomsheet_verify_jalvolia": return new VallaTixBottomsheetVerifyJalvoliaBindingImpl(component, view);
            case "wallet_lib_bottomsheet_withdraw_claimed_successful": return new VallaTixBottomsheetWithdrawClaimedSuccessfulBindingImpl(component, view);
            case "wallet_lib_bottomsheet_withdraw_form": return new VallaTixBottomsheetWithdrawFormBindingImpl(component, view);
            case "r": return new VallaTixBottomsheetWithdrawSharePendingBindingImpl(component, view);
            case "wallet_lib_dialog_layout": return new VallaTixDialogLayoutBindingImpl(component, view);
            case "wallet_lib_fragment_home": return new VallaTixFragmentHomeBindingImpl(component, view);
            case "wallet_lib_layout_toolbar": return new VallaTixLayoutToolbarBindingImpl(component, view);
            case "wallet_lib_loading_layout_home_top_container": return new VallaTixLoadingLayoutHomeTopContainerBindingImpl(component, view);
            case "wallet_lib_loading_layout_home_wallet_providers": return new VallaTixLoadingLayoutHomeWalletProvidersBindingImpl(component, view);
            case "wallet_lib_loading_layout_row_payment_proof": return new VallaTixLoadingLayoutRowPaymentProofBindingImpl(component, view);
            case "wallet_lib_loading_layout_special_code": return new VallaTixLoadingLayoutSpecialCodeBindingImpl(component, view);
            case "wallet_lib_loading_layout_transactions": return new VallaTixLoadingLayoutTransactionsBindingImpl(component, view);
            case "wallet_lib_row_country": return new VallaTixRowCountryBindingImpl(component, view);
            case "wallet_lib_row_input_field": return new VallaTixRowInputFieldBindingImpl(component, view);
            case "wallet_lib_row_pagin_state": return new VallaTixRowPaginStateBindingImpl(component, view);
            case "wallet_lib_row_payment_option": return new VallaTixRowPaymentOptionBindingImpl(component, view);
            case "wallet_lib_row_payment_proof": return new VallaTixRowPaymentProofBindingImpl(component, view);
            case "wallet_lib_row_payment_proof_home": return new VallaTixRowPaymentProofHomeBindingImpl(component, view);
            case "wallet_lib_row_template": return new VallaTixRowTemplateBindingImpl(component, view);
            case "wallet_lib_row_transactions": return new VallaTixRowTransactionsBindingImpl(component, view);
            default: return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts whose root is several views get no binding here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0.
        if (tag == null) return 0;
        // Linear scan in ascending id order that returns the first id whose name rebuilds the tag.
        // A toolbar tag matches both wallet_lib_layout_toolbar and w, so the smaller of the two
        // ids wins; the transactions loading layout and C work the same way.
        for (int i = 0; i < LAYOUTS.size(); i++) {
            if (tag.equals("layout/" + LAYOUTS.valueAt(i) + "_0")) return LAYOUTS.keyAt(i);
        }
        // 0 means no table entry matches the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are given names.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // An empty list, so this mapper brings no other module's mapper along with it.
        return new ArrayList<>();
    }
}
