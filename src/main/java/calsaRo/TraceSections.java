package calsaRo;

import android.os.Trace;

import androidx.annotation.NonNull;

public final class TraceSections {

  /**
   * Begins a trace section with the given name.
   *
   * @param sectionName The name of the code section to appear in the trace.
   */
  public static void beginSection(@NonNull String sectionName) {
    Trace.beginSection(sectionName);
  }

  /**
   * Ends the most recently begun trace section.
   */
  public static void endSection() {
    Trace.endSection();
  }
}
