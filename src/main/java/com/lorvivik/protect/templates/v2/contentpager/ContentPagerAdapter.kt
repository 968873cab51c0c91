/*
 * Feeds a ViewPager from a replaceable list of ContentPageItem. Each page is inflated from a fixed
 * layout, its illustration is loaded through Glide, and its text cell is bound to the item's view
 * model. The inflated view itself is the page key, so isViewFromObject compares the view with that
 * key and destroyItem removes that same view.
 */
package com.lorvivik.protect.templates.v2.contentpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell
import com.lorvivik.protect.templates.R

class ContentPagerAdapter(val context: Context) : PagerAdapter() {

    private var items : List<ContentPageItem> = emptyList()

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returning POSITION_NONE marks every existing page as gone, so after notifyDataSetChanged the
     * pager destroys and re-creates all pages instead of keeping stale views.
     */
    override fun getItemPosition(item: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view = LayoutInflater.from(context).inflate(R.layout.illustration_content_page,container,false) as ViewGroup

        val illustration = view.findViewById<ImageView>(R.id.illustration)
        val titleContent = view.findViewById<TitleContentCell>(R.id.titleContent)

        val page = items[position]
        // Disk caching is off, so each load decodes the drawable resource again.
        val options = RequestOptions()
                .fitCenter()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        Glide.with(context)
                .load(page.illustrationRsc)
                .apply(options)
                .into(illustration)

        titleContent.setViewModel(page.titleContentCellViewModel)
        container.addView(view)
        return view
    }

    /**
     * A null list is ignored and keeps the current pages; any non-null list, even an empty one,
     * replaces them and triggers a full rebuild.
     */
    fun invalidateItems(items: List<ContentPageItem>?) {
        items?.let {
            this.items = items
            notifyDataSetChanged()
        }
    }
}
