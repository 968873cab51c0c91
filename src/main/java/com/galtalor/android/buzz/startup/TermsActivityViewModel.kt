/*
 * Publishes on url the list of string resource ids that the terms screen loads; new subscribers
 * receive the latest list.
 */
package com.galtalor.android.buzz.startup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TermsActivityViewModel : LorvivikViewModel(TAG)
{
    companion object
    {
        const val TAG = "TermsActivityViewModel"
    }

    val url = BehaviorSubject.create<ArrayList<Int>>()

    fun init(isToonBrand: Boolean)
    {
        val urlList = ArrayList<Int>()
        // The google_renderer entry is added first, and only for the Toon brand; the legal url is
        // always added last.
        if (isToonBrand)
        {
            urlList.add(R.string.google_renderer)
        }
        urlList.add(R.string.start_page_signup_legal_url)
        url.onNext(urlList)
    }
}
