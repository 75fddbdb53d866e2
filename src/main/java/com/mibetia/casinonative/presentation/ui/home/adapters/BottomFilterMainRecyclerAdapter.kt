/*
 * Lists top-level filter categories, each row holding a horizontal
 * BottomFilterChildRecyclerAdapter of its child filters. It keeps two maps from row index to a
 * per-child BooleanArray: localSelectedIndexArrMap for picks made in the open dialog, and
 * selectedIndexArrMap for applied ones. Taps in a child row store that row's live array in the
 * pending map. getSelectedTagsMap copies pending into applied and builds Filter objects keyed by
 * parent path. updateFiltersStatus either commits and resets the pending picks or restores them
 * from the applied map when the dialog closes unapplied.
 */
package com.mibetia.casinonative.presentation.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mibetia.casinonative.R
import com.mibetia.casinonative.data.models.basedata.CategoryFilterModel
import com.mibetia.casinonative.data.util.Filter
import com.mibetia.casinonative.presentation.ui.home.itemdecorator.MarginItemDecoration
import com.mibetia.commonutils.listeners.RecyclerItemClickListener

import java.util.HashMap

class BottomFilterMainRecyclerAdapter(
    private val ctx: Context,
    private val list: ArrayList<CategoryFilterModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until getSelectedTagsMap or updateFiltersStatus fills it from the pending map.
     */
    private var selectedIndexArrMap: HashMap<Int, BooleanArray> = hashMapOf()
    private lateinit var adapter: BottomFilterChildRecyclerAdapter
    /**
     * Kept across calls, so a parent path written once stays in the returned map until
     * overwritten.
     */
    private var localFilterMap: HashMap<String, Filter> = hashMapOf()

    //to maintain selected Map Data, if filter dialog is closed without applying selected filters
    private var localSelectedIndexArrMap: HashMap<Int, BooleanArray> = hashMapOf(
        *list.mapIndexed { index, item ->  // get index         //get size
            index to BooleanArray(item.filterChild.size) { false }
        }.toTypedArray()
    )

    //common item decoration
    private val listItemDecoration = MarginItemDecoration(
        ctx.resources.getDimension(R.dimen.carousel_right_margin).toInt(), 0
    )

    fun getSelectedTagsMap(): HashMap<String, Filter> {
        // HashMap.clone is shallow: both maps now share the same BooleanArray objects, so clearing
        // a slot in one also clears it in the other.
        selectedIndexArrMap = localSelectedIndexArrMap.clone() as HashMap<Int, BooleanArray>
        // iterating Selectd IndexMap from Filter Dialog
        for ((index, value) in selectedIndexArrMap) {
            val filterObj = Filter()
            val pathList: ArrayList<String> = arrayListOf()
            val titleList: ArrayList<String> = arrayListOf()
            for (i in value.indices) {
                if (value[i]) {     //if selected
                    // Guards against a selection array longer than the category's current child
                    // list.
                    if (i < list[index].filterChild.size) {
                        list[index].filterChild[i].path?.let { pathList.add(it) }
                        list[index].filterChild[i].shortTitle?.let { titleList.add(it) }
                    }
                }
            }
            filterObj.filterPathList = pathList
            filterObj.filterTitleList = titleList
            // replace item against key here (root category path/id)
            list[index].path?.let { localFilterMap.put(it, filterObj) }
        }

        return localFilterMap
    }

    fun deleteSelectedFilter(tag: String) {
        for ((index, item) in list.withIndex()) {
            for (i in item.filterChild.indices) {
                if (item.filterChild[i].shortTitle == tag) {
                    // Assumes the applied map already holds this parent index; if it does not, the
                    // non-null assertion below throws.
                    val indexMap = selectedIndexArrMap[index]
                    if (indexMap != null) {
                        indexMap[i] = false
                    }
                    //this boolean array define childs of current main item from  jo
                    // still selected hain, na k
                    //sare hi jo pehle selected hain
                    selectedIndexArrMap[index] = indexMap!!
                    this@BottomFilterMainRecyclerAdapter.notifyDataSetChanged()
                    // Leaves only the inner loop, so a child with the same shortTitle under
                    // another parent is cleared too; tag "Live" under parents 0 and 2 clears both.
                    break       //need to break loop after finding first index. no need to further iterate
                }
            }
        }
    }


    fun updateFiltersStatus(status: Boolean) {
        if (status) {  // applied to check if filters are applied
            // Commit: the pending picks become the applied ones, and fresh all-false arrays are
            // built so the next bind shows no pending selection.
            selectedIndexArrMap = localSelectedIndexArrMap.clone() as HashMap<Int, BooleanArray>
            localSelectedIndexArrMap = hashMapOf(
                *list.mapIndexed { index, item ->  // get index         //get size
                    index to BooleanArray(item.filterChild.size) { false }
                }.toTypedArray()
            )
        } else {                            // applied to check if filter dialog is closed without applying filters
            if (selectedIndexArrMap.isNotEmpty()) {
                // Closing without applying restores the pending picks to the last applied state;
                // the copy is shallow, so the arrays stay shared.
                localSelectedIndexArrMap = selectedIndexArrMap.clone() as HashMap<Int, BooleanArray>
            } else {
                localSelectedIndexArrMap = hashMapOf(
                    *list.mapIndexed { index, item ->  // get index         //get size
                        index to BooleanArray(item.filterChild.size) { false }
                    }.toTypedArray()
                )
            }
        }
        this@BottomFilterMainRecyclerAdapter.notifyDataSetChanged()
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var filter_title: TextView = itemView.findViewById(R.id.header_title)!!
        var filter_list: RecyclerView = itemView.findViewById(R.id.filter_list)!!
        var touchListenerAdded: Boolean = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bottom_filter_list_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        initFilterLayout(holder as MyViewHolder, position)
    }

    private fun getIndexMap(pos: Int): BooleanArray {
        // Cloned so the child adapter never starts from the map's own array; every index from 0 to
        // list.size - 1 is present from construction.
        return localSelectedIndexArrMap[pos]!!.clone()
    }

    private fun initFilterLayout(holder: MyViewHolder, pos: Int) {
        holder.filter_title.text = list[pos].shortTitle
        val manager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        holder.filter_list.layoutManager = manager
        // Stops one touch gesture from being split across two cards, so two filters cannot be
        // toggled at once.
        holder.filter_list.isMotionEventSplittingEnabled = false

        // Reassigned on every bind, so this field refers only to the most recently bound row.
        adapter = BottomFilterChildRecyclerAdapter(ctx, list[pos].filterChild, getIndexMap(pos), pos)

        holder.filter_list.adapter = adapter

        // Removing first keeps rebinds from stacking the same decoration and adding its margin
        // more than once.
        holder.filter_list.removeItemDecoration(listItemDecoration)
        holder.filter_list.addItemDecoration(listItemDecoration)

        // The listener reads the holder's current adapter, so one per holder serves every rebind.
        if (!holder.touchListenerAdded) {
            holder.touchListenerAdded = true
            holder.filter_list.addOnItemTouchListener(
            RecyclerItemClickListener(ctx,
                holder.filter_list,
                object : RecyclerItemClickListener.ClickListener {
                    override fun onClick(view: View?, position: Int) {
                        // Negative positions are ignored, so no slot is toggled for them.
                        if (position >= 0) {
                            (holder.filter_list.adapter as BottomFilterChildRecyclerAdapter).refreshSelectedItem(
                                position
                            )

                            // Stores the child's live array, so later taps in that row update the
                            // map directly; for a parent at index 1 with three children, tapping
                            // the third gives [false, false, true] under key 1.
                            localSelectedIndexArrMap[
                                    (holder.filter_list.adapter as BottomFilterChildRecyclerAdapter).getParentIndex()] =
                                (holder.filter_list.adapter as BottomFilterChildRecyclerAdapter)
                                    .getIndexArr()

                        }
                    }

                    override fun onLongClick(view: View?, position: Int) {
                        //do nothing
                    }

                })
            )
        }

    }
}
