/*
 * Applies the edit text's active tools to text that has just been inserted. onTextChanged records
 * the inserted range, and afterTextChanged, which the framework calls after it, reads that range.
 */
package richedit;

import android.text.Editable;
import android.text.TextWatcher;

import com.chat.richeditor.component.wmview.WMEditText;

import editor.EditorTool;

import java.util.List;

public final class SelectionWatcher
  implements TextWatcher
{
  public int selectionEnd;
  public int selectionStart;
  public final WMEditText editText;
  
  public SelectionWatcher(WMEditText paramWMEditText)
  {
    this.editText = paramWMEditText;
  }
  
  @Override
  public final void afterTextChanged(Editable paramEditable)
  {
    WMEditText localEditText = this.editText;
    // Apply the active tools to the text that was just inserted
    if ((localEditText.editable) && (this.selectionEnd > this.selectionStart))
    {
      for (EditorTool localTool : (List<EditorTool>)localEditText.tools) {
        localTool.applyToRange(this.selectionStart, this.selectionEnd);
      }
    }
  }
  
  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    this.selectionStart = paramInt1;
    // Inserting "ab" at index 5 gives start 5 and end 7. A pure deletion has a count of 0, so end
    // equals start and no tool runs.
    this.selectionEnd = (paramInt1 + paramInt3);
  }
}
