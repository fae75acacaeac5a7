/*
 * Wraps thirty static WidgetUpdater update methods behind one Kotlin Function2 type, so a registry
 * can hold each as a value and call it with a context and a widget id. A reference is built once
 * with its selector, and every invoke casts the arguments, runs the one static update that
 * selector picks and returns Unit. The superclass receiver is never consulted, so the reference
 * works without any WidgetUpdater instance.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to one WidgetUpdater update method, as used by the rows of WidgetUpdater.WIDGETS
 * (rows 0 to 2 and 16 to 42). The selector picks the method; each takes the context and the widget id, the same shape
 * as WidgetUpdateReference.
 */
public final class WidgetUpdateFunction extends FunctionReferenceImpl implements Function2 {

	/**
	 * Fixed at construction; it alone decides which update invoke runs.
	 */
	public final int selector;

	public WidgetUpdateFunction(int arityVal, Object obj, Class ownerClass, String name, String descriptor, int flags, int selector) {
		// The remaining arguments go to FunctionReferenceImpl, which keeps them to describe the
		// reference; invoke never reads them, so they play no part in dispatch.
		super(arityVal, obj, ownerClass, name, descriptor, flags);
		this.selector = selector;
	}

	/**
	 * context must be a Context and id a Number, or the casts throw. Every branch returns the
	 * shared Unit instance; any selector outside 0 to 28 runs the selector-29 update.
	 */
	public Object invoke(Object context, Object id) {
		Unit result = Unit.INSTANCE;
		// Casting happens before dispatch: a non-Context or non-Number argument throws
		// ClassCastException and no widget is touched, while a null context gets through to the
		// update.
		Context ctx = (Context) context;
		// A fractional or wide id is narrowed by intValue, so a Float 7.5 becomes 7.
		int widgetId = ((Number) id).intValue();
		// Each reference stores only its number, so existing case numbers must keep their meaning
		// when cases are added.
		switch (this.selector) {
			case 0: // WidgetDigital2x1Ram
				WidgetUpdater.updateRamDigital(ctx, widgetId);
				return result;
			case 1: // WidgetDigital2x1Rom
				WidgetUpdater.updateMemoryPieWidget(ctx, widgetId);
				return result;
			case 2: // WidgetTemp2x1Cpu
				WidgetUpdater.updateCpuTempWidget(ctx, widgetId);
				return result;
			case 3: // WidgetEntry
				WidgetUpdater.updateEntryWidget(ctx, widgetId);
				return result;
			case 4: // WidgetTemp2x1Bat
				WidgetUpdater.updateBatteryWidget2(ctx, widgetId);
				return result;
			case 5: // WidgetDigital2x1BatProgress
				WidgetUpdater.updateBatteryLabelled(ctx, widgetId);
				return result;
			case 6: // WidgetDigital2x1CpuProgress
				WidgetUpdater.updateCpuLabelled(ctx, widgetId);
				return result;
			case 7: // WidgetDigital2x1RamProgress
				WidgetUpdater.updateRamLabelled(ctx, widgetId);
				return result;
			case 8: // WidgetDigital2x1RomProgress
				WidgetUpdater.updateMemoryTextWidget(ctx, widgetId);
				return result;
			case 9: // WidgetProgress2x1Cpu
				WidgetUpdater.updateCpuProgress(ctx, widgetId);
				return result;
			case 10: // WidgetProgress2x1Bat
				WidgetUpdater.updateBatteryProgress(ctx, widgetId);
				return result;
			case 11: // WidgetProgress2x1Ram
				WidgetUpdater.updateRamProgress(ctx, widgetId);
				return result;
			case 12: // WidgetProgress2x1Rom
				WidgetUpdater.updatePieProgress(ctx, widgetId);
				return result;
			case 13: // WidgetProgress1x2Cpu
				WidgetUpdater.updateCpuBarWidget(ctx, widgetId);
				return result;
			case 14: // WidgetCombine
				WidgetUpdater.updateCombineWidget(ctx, widgetId);
				return result;
			case 15: // WidgetProgress1x2Bat
				WidgetUpdater.updateBatteryBarWidget(ctx, widgetId);
				return result;
			case 16: // WidgetProgress1x2Ram
				WidgetUpdater.updateRamBarWidget(ctx, widgetId);
				return result;
			case 17: // WidgetProgress1x2Rom
				WidgetUpdater.updateStorageBarWidget(ctx, widgetId);
				return result;
			case 18: // WidgetProgressV2x1Cpu
				WidgetUpdater.updateCpuHorizontalWidget(ctx, widgetId);
				return result;
			case 19: // WidgetProgressV2x1Bat
				WidgetUpdater.updateBatteryHorizontalWidget(ctx, widgetId);
				return result;
			case 20: // WidgetProgressV2x1Ram
				WidgetUpdater.updateRamHorizontalWidget(ctx, widgetId);
				return result;
			case 21: // WidgetProgressV2x1Rom
				WidgetUpdater.updateStorageHorizontalWidget(ctx, widgetId);
				return result;
			case 22: // WidgetProgressV4x1Cpu
				WidgetUpdater.updateCpuProgressWidget4x1(ctx, widgetId);
				return result;
			case 23: // WidgetProgressV4x1Bat
				WidgetUpdater.updateBatteryProgressWidget4x1(ctx, widgetId);
				return result;
			case 24: // WidgetProgressV4x1Ram
				WidgetUpdater.updateMemoryProgressWidget4x1(ctx, widgetId);
				return result;
			case 25: // WidgetAngle1x1Bat
				WidgetUpdater.updateBatteryAngleWidget(ctx, widgetId);
				return result;
			case 26: // WidgetProgressV4x1Rom
				WidgetUpdater.updateStorageProgressWidget4x1(ctx, widgetId);
				return result;
			case 27: // WidgetProgressV1x2Cpu
				WidgetUpdater.updateCpuProgressWidget(ctx, widgetId);
				return result;
			case 28: // WidgetProgressV1x2Bat
				WidgetUpdater.updateBatteryProgressWidget(ctx, widgetId);
				return result;
			// Selector 29 lands here, and so does every out-of-range value, so a bad selector
			// refreshes this widget rather than throwing.
			default: // WidgetProgressV1x2Ram
				WidgetUpdater.updateRamProgressWidget(ctx, widgetId);
				return result;
		}
	}
}
