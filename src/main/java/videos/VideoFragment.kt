/*
 * Shows stored videos in a RecyclerView, either all of them or one folder's, ordered by a sort
 * string from the host. onViewCreated observes both the database's video list and the sort, and
 * one observer rebuilds the list when either changes. The selection set lives in the fragment and
 * changes only through changeSelection. That method redraws the list and tells a SelectionListener
 * activity when selecting starts or ends. Tap and long-press both go through it.
 */
package videos

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.videostore.model.Video
import callback.SelectionListener
import callback.VideoCallback
import com.fenvaro.videoplayer.VideoPlayerActivity
import db.AppDatabase
import equalizer.video.player.R
import folders.FolderFragment
import java.io.File

/**
 * Orders by a stored sort such as "title asc" or "date_modified desc". The key comes from a fixed
 * list of columns; any other sort keeps the given order.
 */
fun <T> List<T>.sortedAs(sort: String?, title: (T) -> String, date: (T) -> Long): List<T> {
    // A null sort returns the list as it is. "Title DESC" becomes ["title", "desc"]. A blank
    // string splits to [""] and falls to the else branch.
    val words = sort?.trim()?.lowercase()?.split(Regex("\\s+")) ?: return this
    val key: Comparator<T> = when (words[0]) {
        "title" -> compareBy(title)
        "date_modified" -> compareBy(date)
        else -> return this
    }
    // Any second word other than desc, or no second word, sorts ascending, so "date_modified"
    // alone puts the oldest first.
    return sortedWith(if (words.getOrNull(1) == "desc") key.reversed() else key)
}

/**
 * The stored videos, all of them or one folder's: a tap plays one, a long-press starts selecting.
 */
open class VideoFragment : Fragment() {
    private val adapter = VideoAdapter()
    /**
     * Insertion-ordered. Membership, removal and retainAll all match videos by Video's equals.
     */
    private val selected = LinkedHashSet<Video>()

    companion object {
        // Values of the type argument. TYPE_FOLDER keeps only videos whose file's parent directory
        // equals the path argument; any other value shows all.
        const val TYPE_ALL = 0
        const val TYPE_FOLDER = 1

        fun newInstance(path: String, type: Int) = VideoFragment().apply {
            arguments = bundleOf("path" to path, "type" to type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = inflater.inflate(R.layout.fragment_video_list, container, false) as RecyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val folder = requireArguments().getString("path")
        val inFolder = requireArguments().getInt("type") == TYPE_FOLDER
        val stored = AppDatabase.getInstance(requireContext()).videoDao().observeVideos(false)
        val sort = videoSort()
        // One observer serves both sources and reads the latest value of each. Whichever source
        // fires still draws with the other's current value, and a sort with no value yet leaves
        // the order unchanged.
        val show = Observer<Any?> {
            // The folder match compares the parent path exactly. A video at /a/b/x.mp4 shows for
            // path /a/b, but not for /a/b/ or /a.
            val videos = stored.value.orEmpty().let { all -> if (inFolder) all.filter { File(it.path).parent == folder } else all }
            adapter.videos = videos.sortedAs(sort?.value, { it.title }, { it.dateModified })
            // A selected video the list no longer holds is no longer selected.
            changeSelection { retainAll(adapter.videos.toSet()) }
        }
        // Both sources are observed with viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        stored.observe(viewLifecycleOwner, show)
        sort?.observe(viewLifecycleOwner, show)
    }

    /** The sort a host screen hands over; without one the list stays newest first. */
    protected open fun videoSort(): LiveData<String>? = (parentFragment as? FolderFragment)?.videoSort()

    /** Leaving the list ends its selection. */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing through changeSelection reports the end of selecting when anything was
        // selected.
        changeSelection { clear() }
    }

    /**
     * While nothing is selected, a tap opens the video: through the activity when it is a
     * VideoCallback, otherwise directly in VideoPlayerActivity. While selecting, a tap toggles the
     * video instead.
     */
    private fun onClick(video: Video) {
        if (selected.isEmpty()) {
            (activity as? VideoCallback)?.onOpenVideo(video.path) ?: VideoPlayerActivity.start(requireContext(), video)
        } else {
            toggle(video)
        }
    }

    /**
     * remove returns false when the video is absent, so one call both adds and removes.
     */
    private fun toggle(video: Video) = changeSelection { if (!remove(video)) add(video) }

    /** Reports the start or the end of selecting when [change] makes one. */
    private fun changeSelection(change: MutableSet<Video>.() -> Unit) {
        // Example: an empty set gaining a video flips false to true and reports true. Removing the
        // last video reports false. Toggling a second video while one is selected reports nothing.
        val wasSelecting = selected.isNotEmpty()
        selected.change()
        // Redraws every row so each background matches the set.
        adapter.notifyDataSetChanged()
        if (wasSelecting != selected.isNotEmpty()) {
            (activity as? SelectionListener)?.onSelectionModeChanged(selected.isNotEmpty())
        }
    }

    /**
     * Binds title, path and a highlight for selected rows. Click listeners are set on each bind,
     * so a recycled row acts on the video it now shows.
     */
    private inner class VideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var videos: List<Video> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false)
        ) {}

        override fun getItemCount() = videos.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val video = videos[position]
            holder.itemView.findViewById<TextView>(R.id.tv_video_title).text = video.title
            holder.itemView.findViewById<TextView>(R.id.tv_video_path).text = video.path
            holder.itemView.setBackgroundColor(if (video in selected) 0x33FF7043 else Color.TRANSPARENT)
            holder.itemView.setOnClickListener { onClick(video) }
            holder.itemView.setOnLongClickListener {
                // Returning true consumes the long press, so no click follows it.
                toggle(video)
                true
            }
        }
    }
}
