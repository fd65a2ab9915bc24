/*
 * Adapter base that lets shared list code ask any content adapter for its context.
 */
package com.calnovo.app.base.presentation.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the content lists' adapters. Subclasses give the context they were built with, which
 * Kotlin subclasses read as {@code context}.
 */
public abstract class BaseContentAdapter<VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH> {

  /**
   * The non-null annotation gives Kotlin callers a plain Context type instead of a platform type.
   */
  @NonNull
  public abstract Context getContext();
}
