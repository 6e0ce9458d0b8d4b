package storageutil

import android.os.Environment
import android.os.StatFs

object StorageUtils {
    /** Free bytes of the data partition. */
    fun getAvailableSpace(): Long = StatFs(Environment.getDataDirectory().path).availableBytes
}
