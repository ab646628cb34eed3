package com.velvera.invitefriends.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.velvera.invitefriends.R;

/**
 * View binding of the error page a sheet holds. bind() looks the page up inside the given view, so
 * hiding the page leaves the rest of the sheet alone.
 */
public final class ReferralLibLayoutErrorPageBinding implements ViewBinding {
  @NonNull
  public final View referralLibErrorPage;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final ImageView ivErrorIconBackground;

  @NonNull
  public final TextView txtErrorTitle;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final View btnErrorPageClose;

  private ReferralLibLayoutErrorPageBinding(@NonNull View page) {
    this.referralLibErrorPage = page;
    this.ivErrorIcon = page.findViewById(R.id.ivErrorIcon);
    this.ivErrorIconBackground = page.findViewById(R.id.ivErrorIconBackground);
    this.txtErrorTitle = page.findViewById(R.id.txtErrorTitle);
    this.txtErrorMessage = page.findViewById(R.id.txtErrorMessage);
    this.btnErrorPageClose = page.findViewById(R.id.btnErrorPageClose);
  }

  @Override
  @NonNull
  public View getRoot() {
    return referralLibErrorPage;
  }

  @NonNull
  public static ReferralLibLayoutErrorPageBinding bind(@NonNull View view) {
    return new ReferralLibLayoutErrorPageBinding(view.findViewById(R.id.referral_lib_error_page));
  }
}
