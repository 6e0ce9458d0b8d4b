/*
 * Groups the stored videos by parent folder into (path, count) rows and shows them in a list; the
 * observer rebuilds the rows whenever the videos or the optional folder sort change. A tap puts a
 * VideoFragment for that folder on the child back stack, and the back-stack listener swaps the
 * list for the back label while any entry is stacked, so the label's pop brings the list back.
 */
package folders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import db.AppDatabase
import equalizer.video.player.R
import videos.VideoFragment
import videos.sortedAs
import java.io.File

/**
 * The folders that hold stored videos, with their counts; a tap shows that folder's videos.
 */
open class FolderFragment : Fragment() {
    /**
     * Each pair is a folder path and how many stored videos it holds; the adapter reads this list
     * directly, so it is replaced before notifyDataSetChanged.
     */
    private var folders: List<Pair<String, Int>> = emptyList()
    private lateinit var list: RecyclerView
    private lateinit var back: TextView

    companion object {
        fun newInstance() = FolderFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_folder, container, false)
        back = view.findViewById(R.id.tv_folder_back)
        back.setOnClickListener { childFragmentManager.popBackStack() }
        list = view.findViewById(R.id.folder_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = FolderAdapter()
        // Visibility follows the entry count rather than being set in open(), so any pop of the
        // child stack restores the list.
        childFragmentManager.addOnBackStackChangedListener {
            val inFolder = childFragmentManager.backStackEntryCount > 0
            list.visibility = if (inFolder) View.GONE else View.VISIBLE
            back.visibility = if (inFolder) View.VISIBLE else View.GONE
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val stored = AppDatabase.getInstance(requireContext()).videoDao().observeVideos(false)
        val sort = folderSort()
        // A folder's date is its newest video's; without a sort the folders go by name.
        val show = Observer<Any?> {
            // The observer ignores its argument and rebuilds from stored.value; a path without a
            // parent groups under an empty folder, and groups are never empty, so maxOf always has
            // a value. For /a/x.mp4, /a/y.mp4 and /b/z.mp4 the rows start as /a with 2 and /b with
            // 1, ordered by name before sortedAs gets the name and newest-date keys.
            folders = stored.value.orEmpty().groupBy { File(it.path).parent ?: "" }.toList().sortedBy { File(it.first).name }
                .sortedAs(sort?.value, { File(it.first).name }, { (_, videos) -> videos.maxOf { it.dateModified } })
                .map { (folder, videos) -> folder to videos.size }
            list.adapter?.notifyDataSetChanged()
        }
        // One observer serves both sources, so a change to either rebuilds the rows; with no
        // folder sort only the videos trigger it.
        stored.observe(viewLifecycleOwner, show)
        sort?.observe(viewLifecycleOwner, show)
    }

    /** The sort of a folder's videos that a host screen hands over, if any. */
    open fun videoSort(): LiveData<String>? = null

    /** The folder sort that a host screen hands over, if any. */
    protected open fun folderSort(): LiveData<String>? = null

    private fun open(folder: String) {
        // The label shows the folder's last path segment and stays hidden until the listener sees
        // the new entry.
        back.text = File(folder).name
        // The folder path names the back-stack entry.
        childFragmentManager.beginTransaction()
            .replace(R.id.folder_container, VideoFragment.newInstance(folder, VideoFragment.TYPE_FOLDER))
            .addToBackStack(folder)
            .commit()
    }

    private inner class FolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false)
        ) {}

        override fun getItemCount() = folders.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (folder, count) = folders[position]
            holder.itemView.findViewById<TextView>(R.id.tv_video_title).text = File(folder).name
            holder.itemView.findViewById<TextView>(R.id.tv_video_path).text = getString(R.string.video_folder_count, count)
            // Set on every bind, so a recycled row opens the folder it now shows.
            holder.itemView.setOnClickListener { open(folder) }
        }
    }
}
