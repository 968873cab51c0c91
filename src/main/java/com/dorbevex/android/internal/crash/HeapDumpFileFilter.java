/*
 * Selects whole, unsplit dump files named heapdump-, digits and .hprof, as createHeapDump writes
 * them.
 */
package com.dorbevex.android.internal.crash;

import java.io.File;
import java.io.FileFilter;

class HeapDumpFileFilter implements FileFilter
{
    HeapDumpFileFilter(HeapDumpManager manager) {
    }

    @Override
    public boolean accept(File file)
    {
        return file.isFile() && file.getName().matches("heapdump-[0-9]*\\.hprof");
    }
};
