/*
 * One Function1 type standing in for eight callbacks: kind picks which static handler receives the
 * argument, and that handler's result is returned unchanged.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    public final int kind;

    public FunctionDispatcher(int i) {
            this.kind = i;
        }

        @Override
        public final Object invoke(Object obj) {
            switch (this.kind) {
                // Kinds 0 to 3, 5 and 6 expect a qc.h_2 argument, kind 4 a Boolean and every kind
                // above 6 a Set; any other type throws ClassCastException.
                case 0:
                    return AdsDataSet$Companion$setValues$1.configureFirstJson((qc.h_2) obj);
                case 1:
                    return AdsDataSet$Companion$setValues$1.configureSecondJson((qc.h_2) obj);
                case 2:
                    return AdsDataSet$Companion$setValues$1.configureThirdJson((qc.h_2) obj);
                case 3:
                    return AdsDataSet$Companion$setValues$1.configureFourthJson((qc.h_2) obj);
                case 4:
                    return AdsDataSet$Companion$setValues$1.handleResult((Boolean) obj);
                case 5:
                    return AdsDataSet.Companion.configureIntMappingJson((qc.h_2) obj);
                case 6:
                    return AdsDataSet.Companion.configureEventsMappingJson((qc.h_2) obj);
                // Kinds 7 and above all reach this StaticLanguages call.
                default:
                    return StaticLanguages.Companion.filterOfflineLanguages((Set) obj);
            }
        }
    }
