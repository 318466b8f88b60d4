package brirelia

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.brireLia.BrireLiaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The inbox screen's collectors (ChatsCollector, UnreadCountsCollector): the chat list, its unread counts and last
 * messages go to the adapter; the progress bar shows until the first load, the empty text when nothing is stored;
 * with six or more chats the banner is shown.
 */
fun BrireLiaFragment.launchInboxCollectors(): Job = lifecycleScope.launch {
    val model = getViewModel()
    combine(model.chats, model.unreadCounts, model.lastMessages, model.isLoaded) { chats, counts, last, loaded ->
        brireLiaAdapter.chats = chats
        brireLiaAdapter.unreadCounts = counts
        brireLiaAdapter.lastMessages = last
        brireLiaAdapter.notifyDataSetChanged()
        getBinding().progressBar.visibility = if (loaded) View.GONE else View.VISIBLE
        getBinding().textView.visibility = if (loaded && chats.isEmpty()) View.VISIBLE else View.GONE
        if (counts.size >= 6) showAds()
    }.collect()
}

/** ChatSyncJob: reads the stored chats again (the listener service adds them as notifications arrive). */
fun BrireLiaFragment.launchChatSync(): Job = CoroutineScope(Dispatchers.Main).launch { getViewModel().load() }
