/*
 * Adapts static WidgetUpdater update methods to Kotlin's Function2, so a widget registry can keep
 * each one beside a class name and call it uniformly with a context and a widget id. The
 * constructor fixes the selector; invoke casts both arguments, switches on the selector to exactly
 * one static call and returns Unit. The receiver held by the superclass is never read, so no
 * WidgetUpdater instance is needed for a call to work.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to one WidgetUpdater update method, as used by the rows of WidgetUpdater.WIDGETS
 * (rows 3 to 8 and 43 to 66). The selector picks the method; each takes the context and the widget id, the same shape
 * as WidgetUpdateReference.
 */
public final class WidgetUpdateCallable extends FunctionReferenceImpl implements Function2 {

	/**
	 * Chooses the switch case in invoke; it is set once, so an instance always runs the same
	 * update.
	 */
	public final int selector;

	public WidgetUpdateCallable(int arityVal, Object obj, Class ownerClass, String name, String descriptor, int flags, int selector) {
		// The first six arguments only feed FunctionReferenceImpl, which keeps them to describe
		// the reference; invoke dispatches on selector alone, so a name that disagrees with the
		// selector does not change what runs.
		super(arityVal, obj, ownerClass, name, descriptor, flags);
		this.selector = selector;
	}

	/**
	 * context must be a Context and id a Number, or the casts throw. Every branch returns the
	 * shared Unit instance; any selector outside 0 to 28 runs the selector-29 update.
	 */
	public Object invoke(Object context, Object id) {
		Unit result = Unit.INSTANCE;
		// Both casts run before the switch, so a wrong argument type throws ClassCastException
		// without calling any update; a null context passes the cast unchanged.
		Context ctx = (Context) context;
		// intValue narrows any Number: a Double 3.9 becomes widget id 3.
		int widgetId = ((Number) id).intValue();
		// Renumbering a case changes which widget every reference built with that selector
		// refreshes.
		switch (this.selector) {
			case 0: // WidgetProgressV1x2Rom
				WidgetUpdater.updateStorageProgressWidget(ctx, widgetId);
				// Every case returns at once, so no update falls through into the next one.
				return result;
			case 1: // WidgetDigitalProgress4x1Bat
				WidgetUpdater.updateBatteryDigitalWidget(ctx, widgetId);
				return result;
			case 2: // WidgetDigitalProgress4x1Cpu
				WidgetUpdater.updateCpuDigitalProgressWidget(ctx, widgetId);
				return result;
			case 3: // WidgetDigitalProgress4x1Ram
				WidgetUpdater.updateRamDigitalWidget(ctx, widgetId);
				return result;
			case 4: // WidgetDigitalProgress4x1Rom
				WidgetUpdater.updateStorageDigitalWidget(ctx, widgetId);
				return result;
			case 5: // WidgetProgressV2x2Cpu
				WidgetUpdater.updateCpuProgressWidget2x2(ctx, widgetId);
				return result;
			case 6: // WidgetAngle1x1Cpu
				WidgetUpdater.updateCpuLoadWidget(ctx, widgetId);
				return result;
			case 7: // WidgetProgressV2x2Bat
				WidgetUpdater.updateBatteryProgressWidget2x2(ctx, widgetId);
				return result;
			case 8: // WidgetProgressV2x2Ram
				WidgetUpdater.updateMemoryProgressWidget2x2(ctx, widgetId);
				return result;
			case 9: // WidgetProgressV2x2Rom
				WidgetUpdater.updateStorageProgressWidget2x2(ctx, widgetId);
				return result;
			case 10: // WidgetProgress2x2Cpu
				WidgetUpdater.updateCpuProgress2x2(ctx, widgetId);
				return result;
			case 11: // WidgetProgress2x2Bat
				WidgetUpdater.updateBatteryProgress2x2(ctx, widgetId);
				return result;
			case 12: // WidgetProgress2x2Ram
				WidgetUpdater.updateRamProgress2x2(ctx, widgetId);
				return result;
			case 13: // WidgetProgress2x2Rom
				WidgetUpdater.updateStorageProgress2x2(ctx, widgetId);
				return result;
			case 14: // WidgetInformation4x2Bat
				WidgetUpdater.updateBatteryWidget3(ctx, widgetId);
				return result;
			case 15: // WidgetClock1x1Flat
				WidgetUpdater.updateClock1x1FlatWidget(ctx, widgetId);
				return result;
			case 16: // WidgetClock2x2Flat
				WidgetUpdater.updateClock2x2Flat(ctx, widgetId);
				return result;
			case 17: // WidgetAngle1x1Ram
				WidgetUpdater.updateRamWidget(ctx, widgetId);
				return result;
			case 18: // WidgetClock1x1Split
				WidgetUpdater.updateClock1x1SplitWidget(ctx, widgetId);
				return result;
			case 19: // WidgetClock2x2Split
				WidgetUpdater.updateClock2x2Split(ctx, widgetId);
				return result;
			case 20: // WidgetClock1x2Flat
				WidgetUpdater.updateClock1x2FlatWidget(ctx, widgetId);
				return result;
			case 21: // WidgetClock1x2Split
				WidgetUpdater.updateClock1x2SplitWidget(ctx, widgetId);
				return result;
			case 22: // WidgetClock2x1Flat
				WidgetUpdater.updateClock2x1FlatWidget(ctx, widgetId);
				return result;
			case 23: // WidgetClock2x1Split
				WidgetUpdater.updateClock2x1Split(ctx, widgetId);
				return result;
			case 24: // WidgetClock4x1Split
				WidgetUpdater.updateClock4x1Split(ctx, widgetId);
				return result;
			case 25: // WidgetClock4x2
				WidgetUpdater.updateClockWidget(ctx, widgetId);
				return result;
			case 26: // WidgetAngle1x1Rom
				WidgetUpdater.updateRomWidget(ctx, widgetId);
				return result;
			case 27: // WidgetAngle2x1RamRom
				WidgetUpdater.updateRamRomAngleWidget(ctx, widgetId);
				return result;
			case 28: // WidgetProgress4x1RamRom
				WidgetUpdater.updateRamRomProgress4x1(ctx, widgetId);
				return result;
			// A mistyped selector therefore silently refreshes this widget instead of failing.
			default: // WidgetDigital1x1Bat
				WidgetUpdater.updateBatteryDigitalWidget2(ctx, widgetId);
				return result;
		}
	}
}
