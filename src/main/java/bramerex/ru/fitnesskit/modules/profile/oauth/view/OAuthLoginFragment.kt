/*
 * Shows the OAuth authorization page in the inherited web view and watches its navigations for a
 * redirect that carries an authorization code. When a requested address has that query parameter,
 * the code goes to the presenter's login and the navigation is consumed, while other addresses
 * load normally. requestData delegates to the presenter, which calls back into showForm with the
 * page address.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.view

import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.oauth.assembler.OAuthLoginAssembler
import bramerex.ru.fitnesskit.modules.profile.oauth.presenter.OAuthLoginPresenter
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment

class OAuthLoginFragment : WebViewScreenFragment<OAuthLoginPresenter>(), OAuthLoginView {

    override fun initPresenter() {
        OAuthLoginAssembler().assemble(this)
    }

    override fun showForm(url: String) {
        // If the fragment has no view yet, or no web view with this id, no client is installed,
        // but loadUrl below still runs.
        view?.findViewById<WebView>(R.id.singleWebView)?.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Ends the spinner that the presenter showed before it requested the link.
                    hideProgressBar()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning true stops the web view from loading the redirect page, and a
                    // missing request, URL or parameter yields false. For example, a URL ending in
                    // ?authorization_code=abc calls login("abc").
                    return request?.url?.getQueryParameter(PARAM_AUTHORIZATION_CODE)?.let { authCode ->
                        presenter.login(authCode)
                        return true
                    } ?: false
                }

                // Older callback; only API levels below N act on it, so newer devices rely on the
                // request-based override above.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        return url?.let { link ->
                            Uri.parse(link).getQueryParameter(PARAM_AUTHORIZATION_CODE)?.let { authCode ->
                                presenter.login(authCode)
                                return true
                            }
                        } ?: false
                    }
                    return false
                }
            }
        }
        // Runs on the fragment itself whether or not the client above was installed.
        loadUrl(url)
    }

    override fun requestData() {
        presenter.requestData()
    }

    companion object {
        /**
         * The query parameter name that marks the redirect carrying the code.
         */
        private const val PARAM_AUTHORIZATION_CODE = "authorization_code"
    }

}
