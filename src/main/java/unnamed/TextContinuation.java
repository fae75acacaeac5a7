/*
 * Holds the state of CpuInfoCard.updateValues across suspension and resumes it by calling that
 * method again with itself.
 */
package unnamed;

import android.widget.TextView;

public final class TextContinuation extends BaseContinuation
{
    public Object result;
    public int label;
    public final CpuInfoCard owner;
    public FileSizeFormatter holder;
    public TextView textView;

    public TextContinuation(CpuInfoCard card, BaseContinuation bc)
    {
        super(bc);
        owner = card;
    }

    @Override
    public final Object invokeSuspend(Object value)
    {
        result = value;
        // Sets label's top bit before re-entering updateValues.
        label |= 0x80000000;
        return owner.updateValues(this);
    }
}
