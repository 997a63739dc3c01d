/*
 * Shows either the terms or the privacy policy as HTML in a WebView, titled by a string passed in
 * the intent. If no access token is stored, initComponents first requests client access, saves the
 * token and only then loads the content; otherwise it loads the content right away. showContent
 * picks the document by comparing the title with the privacy_policy string, and writes the
 * returned HTML into the WebView. A network failure in either request shows a neutral error
 * dialog.
 */
package com.bratatix.caddyup.content;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.data.models.Access;
import com.bratatix.caddyup.data.models.TermsConditionsPrivacyPolicy;
import com.bratatix.caddyup.data.storage.Prefs;
import com.bratatix.caddyup.databinding.ActivityTermsPolicyBinding;
import com.bratatix.caddyup.domain.LoginDomain;
import com.bratatix.caddyup.domain.PrivacyPolicyTermsConditionsDomain;

import java.nio.charset.StandardCharsets;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsPolicyActivity extends BaseActivity<ActivityTermsPolicyBinding, Void> {

    private String mTitle;
    private PrivacyPolicyTermsConditionsDomain mTermsPolicyDomain;
    private LoginDomain mLoginDomain;

    @Override
    public void initComponents(ActivityTermsPolicyBinding binding) {
        // The caller must set this extra: it is both the toolbar title and the document selector,
        // and showContent calls equals on it.
        mTitle = getIntent().getStringExtra("isTermsPolicy");
        mTermsPolicyDomain = getTermsPrivacyDomain();
        mLoginDomain = getLoginDomain();
        getCaddyPreferences();
        // A null token means client access has not been granted yet, so the token must be fetched
        // before the content request.
        if(Prefs.getAccessToken() == null)
            provideAccessAndDisplayContent(binding);
         else
            showContent(binding);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_terms_policy;
    }

    @Override
    public boolean isBindingLayout() {
        return true;
    }

    @Override
    public boolean isViewModelNecessary() {
        return false;
    }

    @Override
    public Void getViewModel() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().termsToolbar.toolbar;
    }

    @Override
    public String customToolbarTitle() {
        return mTitle;
    }

    private void provideAccessAndDisplayContent(final ActivityTermsPolicyBinding binding) {
        mLoginDomain.clientAccess(new Callback<Access>() {
            @Override
            public void onResponse(@NonNull Call<Access> call, @NonNull Response<Access> response) {
                // Only a successful response stores the token and goes on to load the content.
                if (response.isSuccessful()) {
                    getCaddyPreferences().setAccessToken(response.body().getAccessToken());
                    showContent(binding);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Access> call, @NonNull Throwable t) {
                // With the server out of reach the page stays empty, and the user is told why.
                getNeutralDialogBuilder(R.string.error_network_title, R.string.error_network_message, null).show();
            }
        });
    }

    private void showContent(final ActivityTermsPolicyBinding binding) {
        // Any title other than the privacy_policy string, such as the terms title, selects
        // "terms".
        final String parameter = (mTitle.equals(getString(R.string.privacy_policy))) ? "privacy" : "terms";
        mTermsPolicyDomain.loadHtmlContent(parameter,new Callback<TermsConditionsPrivacyPolicy>() {

            @Override
            public void onResponse(@NonNull Call<TermsConditionsPrivacyPolicy> call, @NonNull Response<TermsConditionsPrivacyPolicy> response) {
                if (response.isSuccessful()) {
                    // The value field carries the HTML markup itself, which is loaded without
                    // further parsing.
                    String parameter = response.body().getValue();
                    // The response value is loaded as HTML with UTF-8 declared, in base64 so that a
                    // '#' or '%' in it is read as text and not as a URL's.
                    binding.termsPolicyContent.termsPolicyWeb.loadData(Base64.encodeToString(parameter.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TermsConditionsPrivacyPolicy> call, @NonNull Throwable t) {
                // With the server out of reach the page stays empty, and the user is told why.
                getNeutralDialogBuilder(R.string.error_network_title, R.string.error_network_message, null).show();
            }
    });
    }

    @Override
    public int customHomeIcon() {
        return R.drawable.icon_close_white;
    }
}
