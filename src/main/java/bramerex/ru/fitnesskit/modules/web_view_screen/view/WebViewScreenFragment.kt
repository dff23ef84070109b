/*
 * Shows a web page or document link in a WebView, with the title and link passed in the fragment
 * arguments by newInstance. initViewsKotlin sets cookies, the toolbar title and WebView settings,
 * then either clears cache and history or restores saved state, and hands the link to loadFile.
 * loadFile wraps pdf, doc and docx links in the Google Docs viewer, installs a WebViewClient and
 * calls loadUrl. loadUrl adds the stored token as a Cookie header only when the link matches
 * Settings.BACKEND_URL. After each page finishes, the client reads the page's HTML and reloads the
 * page while that text is shorter than 100 characters, up to 20 times, and then shows an error
 * label.
 */
package bramerex.ru.fitnesskit.modules.web_view_screen.view

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.android.synthetic.main.web_view_screen_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.ui.configureFullscreenMode

open class WebViewScreenFragment<T : Any> : BaseFragment<T>(), WebViewScreenView {
    companion object {

        const val SCREEN_TITLE = "SCREEN_TITLE"
        const val WEB_VIEW_LINK = "WEB_VIEW_LINK"

        /**
         * Both strings are kept in the arguments so that they outlive recreation; getUrl and
         * initViewsKotlin read them back from there.
         */
        fun newInstance(title: String, webViewLink: String): WebViewScreenFragment<Unit> {
            return WebViewScreenFragment<Unit>().apply {
                arguments = Bundle().apply {
                    putString(SCREEN_TITLE, title)
                    putString(WEB_VIEW_LINK, webViewLink)
                }
            }
        }
    }

    /**
     * Saving WebView state lets initViewsKotlin restore its history before the link loads again.
     */
    open override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The safe call means nothing is saved while the WebView is absent.
        singleWebView?.saveState(outState)
    }

    // The token is only sent to our own backend
    private fun getTokenCookie(): String =
        if (isBackendUrl(getUrl())) {
            // Yields an empty string when the fragment has no context.
            context?.let { CookieManager(it).loadToken() } ?: ""
        } else ""

    /**
     * Scheme, host and port must all match. For example, http and https on the same host give
     * false, and a BACKEND_URL without a host always gives false. Uri.port is -1 when no port is
     * written, so an explicit :443 does not equal an implicit default port.
     */
    private fun isBackendUrl(url: String): Boolean {
        val target = Uri.parse(url)
        val backend = Uri.parse(Settings.BACKEND_URL)
        val backendHost = backend.host ?: return false
        return backend.scheme.equals(target.scheme, ignoreCase = true) &&
            backendHost.equals(target.host, ignoreCase = true) &&
            backend.port == target.port
    }

    protected fun loadUrl(url: String) {
        // The Cookie header is sent only with a non-blank token; otherwise the link is loaded
        // without extra headers.
        if (isBackendUrl(url) && getTokenCookie().isNotBlank()) {
            singleWebView?.loadUrl(
                url,
                mapOf("Cookie" to getTokenCookie())
            )
        } else {
            singleWebView?.loadUrl(url)
        }
    }

    private fun initCookies() {

        // The platform CookieManager is named in full because the imported CookieManager is the
        // app's network class.
        android.webkit.CookieManager.getInstance().run {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(singleWebView, true)
            // getTokenCookie checks the screen's argument link, so the token is stored for the
            // backend only when that link is on the backend; otherwise the value passed is empty.
            setCookie(Settings.BACKEND_URL, getTokenCookie())
            // Writes the cookie store out to persistent storage at once.
            flush()
        }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // Runs before any load, so the cookie store holds the token when the first request goes
        // out.
        initCookies()

        setToolbarTitle(arguments?.getString(SCREEN_TITLE).orEmpty())

        singleWebView.configureFullscreenMode()

        singleWebView.settings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
        }
        // A fresh screen starts with cleared cache and history; after recreation the saved WebView
        // state is restored, and the link is loaded again with the screen's client (its links,
        // progress and retries).
        if (savedInstanceState == null) {
            singleWebView.clearCache(true)
            singleWebView.clearHistory()

            // An absent link becomes empty, and loadFile then does nothing.
            loadFile(arguments?.getString(WEB_VIEW_LINK).orEmpty())
        } else {
            singleWebView?.restoreState(savedInstanceState)
            loadFile(getUrl())
        }
    }

    private fun getUrl() = arguments?.getString(WEB_VIEW_LINK).orEmpty()

    enum class GoogleDocsExtension(val value: String) {
        PDF(".pdf"),
        DOC(".doc"),
        DOCX(".docx");

        companion object {
            /**
             * True if any of the three extensions matches. For example, a link ending in
             * report.pdf?x=1 matches through the "$extension?" form. The checks are
             * case-sensitive, so ".PDF" does not match.
             */
            fun isGoogleDocsSupportedFile(url: String): Boolean {
                GoogleDocsExtension.values().forEach {
                    if (checkExtension(url, it.value)) return true
                }
                return false
            }

            // Extension at the end, before a trailing slash or before a query string
            private fun checkExtension(url: String, extension: String) =
                url.endsWith(extension) ||
                    url.endsWith("$extension/") ||
                    url.contains("$extension/?") ||
                    url.contains("$extension?")
        }
    }

    private fun loadFile(path: String?) = when {
        path.isNullOrEmpty() -> Unit
        else -> {
            // The client callbacks below capture this counter and share it. Each call to loadFile
            // starts a fresh counter with a new client.
            var triesLeft: Int = 20
            var finalPath: String = path ?: ""

            removeErrorLabel()

            if (GoogleDocsExtension.isGoogleDocsSupportedFile(finalPath)) {
                // Only & is escaped, so the inner link's query stays inside the viewer's url
                // parameter. For example, a.pdf?x=1&y=2 becomes url=a.pdf?x=1%26y=2.
                finalPath =
                        "https://docs.google.com/gview?embedded=true&url=${finalPath.replace("&", "%26")}"
            }

            showProgressBar()
            singleWebView?.run {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // After every finished page, a script sets the body background to white.
                        view?.loadUrl(
                            "javascript:(function(){document.body.style.background = '#"
                                    .plus("FFFFFF")
                                    .plus("';})()")
                        )
                        super.onPageFinished(view, url)
                        hideProgressBar()
                        // The callback receives the page's full HTML as a JavaScript string
                        // result.
                        singleWebView?.evaluateJavascript(
                            "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();",
                            object : ValueCallback<String> {
                                override fun onReceiveValue(s: String) {
                                    Log.d("HTML", s)
                                    when {
                                        // A result under 100 characters counts as an empty page,
                                        // so the same URL is reloaded and one try is used up.
                                        // After 20 reloads the counter is 0, and the next finished
                                        // page takes the error branch.
                                        s.length < 100 && triesLeft > 0 -> {
                                            showProgressBar()
                                            --triesLeft
                                            singleWebView?.loadUrl(url ?: "")
                                            Log.e(
                                                "HTML",
                                                "Less than 100 symbols. Retry..."
                                            )
                                        }
                                        triesLeft == 0 -> {
                                            addErrorLabel(getString(R.string.web_view_error_try_later))
                                        }
                                        else -> {
                                            // The page is long enough and tries remain, so loading
                                            // is done.
                                            hideProgressBar()
                                        }
                                    }
                                }
                            })
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // WebResourceError.getDescription exists only from API 23 (M). Errors are
                        // only logged here; the user sees nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Log.e("WebViewScreenFragment", error?.description.toString())
                        } else {
                            Log.e(
                                "WebViewScreenFragment",
                                "Received error during loading info"
                            )
                        }
                    }

                    // Returning true stops the WebView from following the link itself. Each tapped
                    // link goes to openUrlInternal with an empty second argument instead. Calls to
                    // loadUrl do not pass through this method.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        request?.let { request ->
                            request.url?.let {
                                openUrlInternal(
                                    it.toString(),
                                    ""
                                )
                            }
                        }
                        return true
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        // On N and newer the request-based overload above handles links, so this
                        // one acts only on older versions to avoid opening a link twice.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            url?.let { openUrlInternal(it, "") }
                        }
                        return true
                    }
                }
            }
            loadUrl(finalPath)
        }
    }

    /**
     * Nothing to fetch here; all content comes from the WebView loads.
     */
    override fun requestData() {
    }

    override fun getLayoutResource(): Int = R.layout.web_view_screen_fragment
}
