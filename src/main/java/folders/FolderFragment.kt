package folders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import db.AppDatabase
import equalizer.video.player.R
import videos.VideoFragment
import java.io.File

/**
 * The folders that hold stored videos, with their counts; a tap shows that folder's videos.
 */
open class FolderFragment : Fragment() {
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
        childFragmentManager.addOnBackStackChangedListener {
            val inFolder = childFragmentManager.backStackEntryCount > 0
            list.visibility = if (inFolder) View.GONE else View.VISIBLE
            back.visibility = if (inFolder) View.VISIBLE else View.GONE
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppDatabase.getInstance(requireContext()).videoDao().observeVideos(false).observe(viewLifecycleOwner) { videos ->
            folders = videos.groupingBy { File(it.path).parent ?: "" }.eachCount().toList().sortedBy { File(it.first).name }
            list.adapter?.notifyDataSetChanged()
        }
    }

    private fun open(folder: String) {
        back.text = File(folder).name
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
            holder.itemView.setOnClickListener { open(folder) }
        }
    }
}
