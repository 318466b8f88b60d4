/*
 * Turns one class into ten different single-argument callbacks: the constructor stores a selector
 * and one captured object, and invoke switches on the selector, casts the captured object to the
 * type that branch expects and runs that branch's body. The branches cover several jobs:
 * publishing a sorted list of downloaded language models to a view model, formatting descriptor
 * elements as "name: text", filling serial descriptor builders, passing JSON-like nodes to an
 * encoder, logging an asset download, and rendering collection and map entries as strings. The
 * selector and the captured object must be chosen together.
 */
package app.history;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import comparators.DispatchingComparator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pc.Y_2;
import pc.d0_2;
import pc.r0_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

// Each caseId selects one of the function bodies sharing this class
public final class DispatchingFunction implements Function1
{


    /**
     * Fixed at construction; 0 to 8 pick explicit branches, and any other value falls to the
     * map-entry formatter in default.
     */
    public final int caseId;
    /**
     * Cast to a different type in each branch, so a captured object that does not fit its selector
     * fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object captured;


    public DispatchingFunction(Object capture, int selectorId) {
        this.caseId = selectorId;
        this.captured = capture;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {

            // The argument must be a non-null Set of S7.b_2 models; they are ordered with
            // DispatchingComparator(15), and only each model's c field goes into the list handed
            // to downloadedLanguages.
            case 0:
                Set set = (Set) obj;
                MutableLiveData downloadedLanguages = ((LanguageViewModel) this.captured).downloadedLanguages;
                Intrinsics.checkNotNull(set);
                Iterable iterable = (Iterable) set;
                Object sortedModels = zb.l.k0(new DispatchingComparator(15), iterable);

                ArrayList arrayList = new ArrayList(zb.n_2.K((Iterable) sortedModels, 10));
                for (Object model : (Iterable) sortedModels) {
                    arrayList.add(((S7.b_2) model).c);
                }
                downloadedLanguages.j(arrayList);
                return Unit.INSTANCE;
            case 1:
                // Pairs the element name at index i with the text of the descriptor at the same
                // index, e.g. "first: kotlin.String"; an index outside the arrays throws.
                int iIntValue = ((Integer) obj).intValue();
                nc.h_2 serialDescriptor = (nc.h_2) this.captured;
                return serialDescriptor.f[iIntValue] + ": " + serialDescriptor.g[iIntValue].i();
            case 2:
                ClassSerialDescriptorBuilder receiver = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$buildSerialDescriptor");

                Y_2 serializer = (Y_2) this.captured;
                zb.u_2 emptyList = zb.u_2.b;
                // This call throws NullPointerException when captured is null, before the
                // annotations are replaced with zb.u_2.b.
                serializer.getClass();

                receiver.setAnnotations(emptyList);
                return Unit.INSTANCE;
            case 3:
                int iIntValue2 = ((Integer) obj).intValue();
                d0_2 generatedDescriptor = (d0_2) this.captured;
                return generatedDescriptor.e[iIntValue2] + ": " + generatedDescriptor.h(iIntValue2).i();
            case 4:
                ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                r0_2 tripleSerializer = (r0_2) this.captured;
                // The three elements are declared in the order first, second, third, so their
                // element indices are 0, 1 and 2.
                ClassSerialDescriptorBuilder.element$default(buildClassSerialDescriptor, "first", tripleSerializer.a.getDescriptor(), null, false, 12, null);
                ClassSerialDescriptorBuilder.element$default(buildClassSerialDescriptor, "second", tripleSerializer.b.getDescriptor(), null, false, 12, null);
                ClassSerialDescriptorBuilder.element$default(buildClassSerialDescriptor, "third", tripleSerializer.c.getDescriptor(), null, false, 12, null);
                return Unit.INSTANCE;
            case 5:
                qc.m node = (qc.m) obj;
                Intrinsics.checkNotNullParameter(node, "node");
                rc.q_2 encoder = (rc.q_2) this.captured;
                // Hands the node to N, paired with the String that zb.l.b0 returns for the
                // encoder's a field.
                encoder.N((String) zb.l.b0(encoder.a), node);
                return Unit.INSTANCE;
            case 6:
                qc.m element = (qc.m) obj;
                // Stores the non-null element in the b field of the captured object and returns
                // Unit.
                Intrinsics.checkNotNullParameter(element, "it");
                ((Mb.v_2) this.captured).b = element;
                return Unit.INSTANCE;
            case 7:
                W5.B_2 it3 = (W5.B_2) obj;
                // The argument is not read; only the captured list is logged.
                Log.d("AssetPack", "Download started for: " + (List) this.captured);
                return Unit.INSTANCE;
            case 8:
                // Compares by identity, so a collection that contains itself prints "(this
                // Collection)" instead of calling its own toString again and recursing without
                // end.
                return obj == ((zb.a_2) this.captured) ? "(this Collection)" : String.valueOf(obj);
            default:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                zb.e_2 map = (zb.e_2) this.captured;
                map.getClass();
                StringBuilder sb2 = new StringBuilder();
                Object key = entry.getKey();
                // Builds "key=value"; for example, the entry ("a", 1) gives "a=1", and a key or
                // value that is the map itself prints as "(this Map)".
                StringBuilder keyPart = sb2.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
        }
    }
}
