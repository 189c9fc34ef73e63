package com.gardarel.iec.irequest;

/**
 * Collocated delegate; the runtime already short-cuts a call to an adapter of the same process, so
 * calls go through _RequestDelM.
 */
public final class _RequestDelD extends Ice._ObjectDelD
{
}
