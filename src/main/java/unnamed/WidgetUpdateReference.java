/*
 * Bound Kotlin Function2 that turns a (context, widget id) call into one static WidgetUpdater
 * update, chosen by the selector fixed at construction. Unlike the unbound adapters, it relies on
 * the receiver that the superclass stores from the obj argument. Before each static call, invoke
 * insists that this receiver is a non-null WidgetUpdater and that the context is non-null. A
 * reference must therefore be built with a WidgetUpdater as obj, or every call throws. Each call
 * returns Unit whichever update ran.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The selector picks one WidgetUpdater update method; all of them take the same context and widget
 * id.
 */
public final class WidgetUpdateReference extends FunctionReferenceImpl implements Function2 {

	/**
	 * Meant to hold 0 to 29; the constructor accepts any int without a check, and out-of-range
	 * values fall to the default case.
	 */
	public final int selector;

	public WidgetUpdateReference(int arityVal, Object obj, Class ownerClass, String name, String descriptor, int flags, int selector) {
		// obj becomes the superclass receiver that invoke later casts to WidgetUpdater; the other
		// five arguments only describe the reference and play no part in dispatch.
		super(arityVal, obj, ownerClass, name, descriptor, flags);
		// Fixed at construction, so each instance always runs the same update.
		this.selector = selector;
	}

	/**
	 * context must be a Context and id a Number, or the casts throw. Every branch returns the
	 * shared Unit instance.
	 */
	public Object invoke(Object context, Object id) {
		int selector = this.selector;
		Unit result = Unit.INSTANCE;
		// The bound object given as obj at construction; it is only type-checked, never used to
		// make the call.
		Object receiver = this.receiver;
		// Selectors 0 to 28 map to the cases below; any other value, negatives included, runs
		// updateCpuDigital (selector 29 in the registry).
		switch (selector) {
			// Each case repeats the same guards before its update, so a failing guard throws
			// before any widget is redrawn.
			case 0:
				((Context)context).getClass();
				// The context check above, together with this cast and getClass, throws on a null
				// context or a receiver that is null or not a WidgetUpdater. This happens even
				// though the update is called on the class.
				WidgetUpdater updater = (WidgetUpdater)receiver;
				updater.getClass();
				// The id is narrowed with intValue, so a Long outside the int range wraps:
				// 4294967297 becomes 1.
				WidgetUpdater.updateVibrateToggle((Context)context, ((Number)id).intValue());
				return result;
			case 1:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				// Same guard sequence as selector 0; only the update method differs, and the id is
				// narrowed the same way.
				WidgetUpdater.updateDarkModeToggle((Context) context, ((Number) id).intValue());
				return result;
			case 2:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateBluetoothWidget((Context) context, ((Number) id).intValue());
				return result;
			case 3:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateMobileDataWidget((Context) context, ((Number) id).intValue());
				return result;
			case 4:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateWifiEntry((Context) context, ((Number) id).intValue());
				return result;
			case 5:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();

				// Cases that share a subject, such as 2 and 10 or 5 and 17, call different update
				// methods, so the selector number decides which update runs, not the feature
				// alone.
				WidgetUpdater.updateTorchWidget((Context) context, ((Number) id).intValue());

				return result;
			case 6:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateRotationWidget((Context) context, ((Number) id).intValue());
				return result;
			case 7:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateAirplaneWidget((Context) context, ((Number) id).intValue());
				return result;
			case 8:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateHotspotWidget((Context) context, ((Number) id).intValue());
				return result;
			case 9:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateDoNotDisturbWidget((Context) context, ((Number) id).intValue());
				return result;
			case 10:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateBluetoothToggle((Context) context, ((Number) id).intValue());
				return result;
			case 11:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateLocationWidget((Context) context, ((Number) id).intValue());
				return result;
			case 12:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateVibrateEntry((Context) context, ((Number) id).intValue());
				return result;
			case 13:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateDarkModeWidget((Context) context, ((Number) id).intValue());
				return result;
			case 14:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				// Every guard throws NullPointerException or ClassCastException rather than
				// returning, so invoke never reports a skipped update through its result.
				WidgetUpdater.updateCombineEntry4x1((Context) context, ((Number) id).intValue());
				return result;
			case 15:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateMobileDataToggle((Context) context, ((Number) id).intValue());
				return result;
			case 16:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateWifiToggle((Context) context, ((Number) id).intValue());
				return result;
			case 17:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateTorchToggle((Context) context, ((Number) id).intValue());
				return result;
			case 18:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateRotationToggle((Context) context, ((Number) id).intValue());
				return result;
			case 19:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateAirplaneToggle((Context) context, ((Number) id).intValue());
				return result;
			case 20:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateHotspotToggle((Context) context, ((Number) id).intValue());
				return result;
			case 21:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateDoNotDisturbToggle((Context) context, ((Number) id).intValue());
				return result;
			case 22:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateGpsToggle((Context) context, ((Number) id).intValue());
				return result;
			case 23:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				// A null id passes the guards and then throws NullPointerException at intValue,
				// before the update is called.
				WidgetUpdater.updateCpuDigitalWidget((Context) context, ((Number) id).intValue());
				return result;
			case 24:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateRamIcon((Context) context, ((Number) id).intValue());
				return result;
			case 25:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updatePieIcon((Context) context, ((Number) id).intValue());
				return result;
			case 26:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateCpuTemperatureWidget((Context) context, ((Number) id).intValue());
				return result;
			case 27:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateBatteryTemperatureWidget((Context) context, ((Number) id).intValue());
				return result;
			case 28:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateBatteryDigital((Context) context, ((Number) id).intValue());
				return result;
			// Selector 29 and every value outside 0 to 28 arrive here and are held to the same
			// guards as the numbered cases.
			default:
				((Context) context).getClass();
				updater = (WidgetUpdater) receiver;
				updater.getClass();
				WidgetUpdater.updateCpuDigital((Context) context, ((Number) id).intValue());
				// As in every case, the shared Unit instance comes back, so callers cannot tell
				// from the result which update ran.
				return result;
		}

	}

}
