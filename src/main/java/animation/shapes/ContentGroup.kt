/*
 * Holds an ordered list of animation entries behind AnimatableValue, with kind choosing how the
 * list starts and how toString renders it. insertSorted and mergeFrom keep keyframes ordered by
 * info.order. createValue and isStatic decide behaviour from the first entry. applyTransform reads
 * the entries as transforms and applies each visible one to a Path.
 */
package animation.shapes

import android.graphics.Path
import animation.AnimatableValue
import graphics.TransformApplier
import keyframes.KeyframeValue
import models.Keyframe
import sources.ClosedShapeSource
import sources.ShapeSource
import sources.StaticShapeSource

class ContentGroup : AnimatableValue {
    val kind: Int
    var contents: MutableList<Any>?

    constructor(kind: Int) {
        // Kind 2 starts with no list, which insertSorted or mergeFrom create on first use; kind 3
        // preallocates room for 20 entries.
        val x = kind
        this.kind = x
        when(x) {
            2 -> {
                this.contents = null
            }
            3 -> {
                this.contents = ArrayList(20)
            }
            else -> {
                this.contents = ArrayList()
            }
        }
    }

    constructor(list: MutableList<Any>?, kind: Int) {
        this.kind = kind
        this.contents = list
    }

    // Keeps the list ordered by the keyframe's order value
    fun insertSorted(key: Keyframe) {
        if (this.contents == null) {
            this.contents = ArrayList()
        }
        val count = this.contents!!.size
        var idx = 0
        // Linear scan for the first entry with a strictly greater order, so ties go after existing
        // entries: with orders [1, 3, 3] a new 3 is appended at index 3, while a new 2 lands at
        // index 1.
        while (idx < count) {
            val comp = this.contents!![idx] as Keyframe
            if (comp.info.order > key.info.order) {
                this.contents!!.add(idx, key)
                return
            }
            ++idx
        }
        this.contents!!.add(key)
    }

    override fun createValue(): ShapeSource {
        // Needs at least one entry, so a null or empty list throws here.
        return if ((this.contents!![0] as KeyframeValue<*>).isStatic()) {
            ClosedShapeSource(this.contents!!, 1)
        } else {
            StaticShapeSource(this.contents!!)
        }
    }

    override fun getKeyframes(): MutableList<Any>? {
        return this.contents
    }

    override fun isStatic(): Boolean {
        // The short-circuit makes an empty list return false instead of indexing position 0.
        return this.contents!!.size == 1 && (this.contents!![0] as KeyframeValue<*>).isStatic()
    }

    fun mergeFrom(group: ContentGroup) {
        if (group.contents == null) {
            return
        }
        if (this.contents == null) {
            this.contents = ArrayList(group.contents!!.size)
        }
        val contents = group.contents!!
        val idx = contents.iterator()
        while (idx.hasNext()) {
            this.insertSorted(idx.next() as Keyframe)
        }
    }

    fun applyTransform(path: Path) {
        var i = this.contents!!.size - 1
        while (i >= 0) {
            // Dividing by 100 and 360 turns start 50 into 0.5 and offset 90 into 0.25; null or
            // hidden entries are skipped.
            val trans = this.contents!![i] as KeyframeTransform?
            if (trans != null && !trans.hidden) {
                TransformApplier.applyToPath(
                    path,
                    trans.start.floatValue() / 100.0f,
                    trans.end.floatValue() / 100.0f,
                    trans.offset.floatValue() / 360.0f
                )
            }
            --i
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            // Only kind 2 lists its entries, one per line with a trailing newline, and it yields
            // an empty string when there is no list.
            2 -> if (this.contents == null) "" else {
                val sb = StringBuilder()
                val iterator = this.contents!!.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    sb.append(item as Any)
                    sb.append('\n')
                }
                sb.toString()
            }
            else -> super.toString()
        }
    }
}
