package app.remote;

public final class PendingValueTask implements Runnable
{
	public final Holder owner;

	public final int kind;

	public PendingValueTask(Holder h, int kind)
	{
		this.kind = kind;
		owner = h;
	}

	@Override
	public final void run()
	{
		// kind 0 applies the pending value, any other kind discards it
		switch (kind) {
			case 0:
				// The pending value is copied but not cleared, so it stays set afterwards.
				owner.currentValue = owner.pendingValue;
				break;

			default:
				owner.pendingValue = null;
		}

	}
}
