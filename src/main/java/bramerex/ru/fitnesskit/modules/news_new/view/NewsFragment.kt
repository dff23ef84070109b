/*
 * Shows the news feed. The presenter fetches posts and delivers a flat list of title, media and
 * description items through showData, which refills the list the adapter renders. Each item class
 * is mapped to a layout and to a configurer that installs its row binder. Description rows call
 * getSpannableString to turn post text into clickable mention links, web links and phone links
 * plus grey hashtags. Title rows call showPopupMenu to open or share a post link.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.Patterns
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuItemCompat
import com.github.nitrico.lastadapter.LastAdapter
import com.yandex.metrica.YandexMetrica
import kotlinx.android.synthetic.main.news_fragment.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentNewsDescriptionItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentNewsMediaItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentNewsTitleItemBinding
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings
import bramerex.ru.fitnesskit.modules.news_new.assembler.NewsAssembler
import bramerex.ru.fitnesskit.modules.news_new.presenter.NewsPresenter
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostDescriptionItem
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostMediaItem
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostTitleItem
import bramerex.ru.fitnesskit.util.CommonUtils
import bramerex.ru.fitnesskit.util.PhoneUtils.addLinkSpanToPhones

class NewsFragment : BaseFragment<NewsPresenter>(), NewsView {

    /**
     * Built on first use and bound to the same list instance that showData mutates, so that list
     * must be refilled in place and never reassigned.
     */
    private val adapter by lazy {
        LastAdapter(list, BR.item)
                .map<PostTitleItem, ComponentNewsTitleItemBinding>(R.layout.component_news_title_item, TitleTypeConfigurer(this))
                .map<PostMediaItem, ComponentNewsMediaItemBinding>(R.layout.component_news_media_item, MediaTypeConfigurer)
                .map<PostDescriptionItem, ComponentNewsDescriptionItemBinding>(R.layout.component_news_description_item, DescriptionTypeConfigurer(this))
    }

    private var list: MutableList<Any> = mutableListOf()

    override fun initPresenter() {
        // Presenter setup is delegated to NewsAssembler, which receives this fragment.
        NewsAssembler().assemble(this)
    }

    /**
     * Requests [presenter] to fetch news posts
     */
    override fun requestData() {
        presenter.fetchNewsPosts()
    }

    override fun getLayoutResource(): Int = R.layout.news_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("\u041d\u043e\u0432\u043e\u0441\u0442\u0438")
        // Attaches the adapter to rvNews from the inflated layout.
        adapter.into(rvNews)
    }

    /**
     * Replaces the displayed items with [data] and refreshes the list
     * @param data items of data which will be present to user
     */
    override fun showData(data: List<Any>) {
        // Clearing and adding in place keeps the adapter's reference valid; notifyDataSetChanged
        // then rebinds every row.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows [BaseFragment.addErrorScreen]
     */
    override fun showErrorScreen() {
        // getString needs an attached context, so nothing is shown once the fragment is detached.
        if (context != null) {
            addErrorScreen(null, getString(R.string.news_feed_not_available), R.drawable.ic_noun)
        }
    }

    /**
     * Convert VK posts data from [text] to readable view and preview
     * Remove useless data, adapt description of posts and format
     * each portion of information to optimal view
     * @param text vk post text description
     * @return view field for post description
     */
    fun getSpannableString(text: String): SpannableString {
        var result: String = text
        val dataVkList = mutableListOf<String>()
        // Matches mention tags made of id or club, digits, a bar and exactly two words separated
        // by one whitespace, such as "[club7|Fit Club]".
        val tagVKPattern = Regex("\\[(id|club)\\d*\\|(\\w+)(\\s)(\\w+)(\\])")
        if (result.contains(tagVKPattern)) {
            result = tagVKPattern
                    .findAll(result)
                    .map { match ->
                        match.value
                    }
                    .toList()
                    .fold(result) { memo, pairTag ->
                        val tag = pairTag.split("|")
                        val id = "https://vk.com/${tag[0].substring(1)}"
                        val text = tag[1].replace("]", "")
                        memo
                                .replaceFirst(tagVKPattern, text)
                                .apply { dataVkList.add("$text|$id") }
                    }
        }
        val regex = Patterns.WEB_URL
        val allUrls = regex.toRegex()
                .findAll(result)
                .map { match -> match.value }
                .toList()

        // Where a found URL is directly followed by a slash that has no word character after it,
        // url plus slash is replaced by the url alone.
        result = allUrls.fold(result) { text, url ->
            text.replace(Regex(Regex.escape(url) + "/(?!\\w)")) { url }
        }

        // All later steps set spans on this one object, and its text no longer changes, so the
        // indexes they compute stay valid.
        val spannablePhone = SpannableString(result)
        // Numbers starting with +7, 7 or 8 and then 3-3-2-2 digits, with optional dashes, spaces
        // or brackets, for example "8 (912) 345-67-89".
        val phonePattern = listOf(Regex("(\\+7|7|8)[-\\s]*\\(*\\d{3}\\)*[-\\s]*\\d{3}[-\\s]*\\d{2}[-\\s]*\\d{2}"))
        result.addLinkSpanToPhones(phonePattern, result, spannablePhone, this)
        setVkLinks(spannablePhone, dataVkList)
        setAllWebLinks(spannablePhone)
        setHashTagsSpan(spannablePhone)
        return spannablePhone
    }

    /**
     * Each entry is split at its first "|" into a label and a URL. The search resumes after the
     * previous hit, so repeated labels link to successive occurrences in order. For example, a
     * label of length 8 found at 10 gets span 10..18, and the next search starts at 18.
     */
    private fun setVkLinks(spannable: SpannableString, dataVkList: List<String>) {
        var fromIndex = 0
        dataVkList.forEach { item ->
            val separatorIndex = item.indexOf("|")
            val textUnderLink = item.substring(0, separatorIndex)
            val link = item.substring(separatorIndex + 1)
            val startIndex = spannable.toString().indexOf(textUnderLink, fromIndex)
            fromIndex = startIndex + textUnderLink.length
            val blueTextClick = URLSpan(link)
            spannable.setSpan(blueTextClick, startIndex, fromIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Uses the same forward search as setVkLinks over every web URL found in the final text.
     */
    private fun setAllWebLinks(spannable: SpannableString) {
        var fromIndex = 0
        getSpanList(Patterns.WEB_URL.toRegex(), spannable).forEach { item ->
            val startIndex = spannable.toString().indexOf(item, fromIndex)
            fromIndex = startIndex + item.length
            var link = spannable.subSequence(startIndex, fromIndex).toString()
            if (link.indexOf("http") < 0) {
                link = "https://$link"
            }
            val blueTextClick = URLSpan(link)
            spannable.setSpan(blueTextClick, startIndex, fromIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun setHashTagsSpan(spannable: SpannableString) {
        var fromIndex = 0
        // Hashtags such as "#fitness" are only coloured grey; no link span is added.
        getSpanList(Regex("#(\\w+)"), spannable).forEach { item ->
            val startIndex = spannable.toString().indexOf(item, fromIndex)
            fromIndex = startIndex + item.length
            val greyTextClick = ForegroundColorSpan(Color.GRAY)
            spannable.setSpan(greyTextClick, startIndex, fromIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Returns only the matched strings in order, which is why callers locate each one again with
     * indexOf.
     */
    private fun getSpanList(regex: Regex, spannableString: SpannableString): List<String> {
        val findRecommendText = spannableString.toString()
        return regex.findAll(findRecommendText)
                .map { match ->
                    match.value
                }
                .toList()
    }

    /**
     * Shows popup menu for NewsFragment item
     * @param view view where to attach popup menu
     * @param link vk link in item
     */
    fun showPopupMenu(view: View, link: String) {
        // The themed wrapper applies the PopupMenu style to the menu.
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.PopupMenu)
        val popupMenu = PopupMenu(contextThemeWrapper, view)
        // Returning true marks the click handled; unknown ids return false so default handling
        // continues.
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.open_item -> openUrl(link)
                R.id.share_item -> {
                    YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS)
                    CommonUtils.share(VKNewsSettings.SHARE_TEXT + " " + link, activity)
                }
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }

        // Items exist only after inflation, so findItem must come after this call.
        popupMenu.inflate(R.menu.news_popup_menu)
        popupMenu.menu.findItem(R.id.open_item).let {
            // Content descriptions give screen readers a label for each menu entry.
            MenuItemCompat.setContentDescription(it, getString(R.string.open_item_content_description))
        }
        popupMenu.menu.findItem(R.id.share_item).let {
            MenuItemCompat.setContentDescription(it, getString(R.string.share_item_content_description))
        }

        popupMenu.show()
    }

}
