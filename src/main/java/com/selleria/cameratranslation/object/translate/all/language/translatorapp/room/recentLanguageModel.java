/*
 * Immutable record of one recently used source-language entry: a nullable Integer id, four
 * strings, a boolean and two ints. recentSrcLangDao_Impl binds these fields, in declaration order,
 * to the recentSourceLang columns on insert and rebuilds instances from its rows in getAll.
 * equals, hashCode and toString cover all eight fields, so two entries that differ only in id are
 * unequal.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import kotlin.jvm.internal.Intrinsics;

public final class recentLanguageModel {
   /**
    * Boxed so that it can be null; the insert adapter binds SQL NULL for the id column in that
    * case.
    */
   public final Integer modelId;
   public final String name;
   public final String key;
   public final String cKey;
   public final String size;
   public final boolean check;
   public final int flag;
   public final int type;

   /**
    * name, key, cKey and size are passed to Intrinsics.checkNotNullParameter; modelId is not checked.
    */
   public recentLanguageModel(Integer modelId, String name, String key, String cKey, String size, boolean check, int flag, int type) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(cKey, "cKey");
      Intrinsics.checkNotNullParameter(size, "size");
      this.modelId = modelId;
      this.name = name;
      this.key = key;
      this.cKey = cKey;
      this.size = size;
      this.check = check;
      this.flag = flag;
      this.type = type;
   }

   @Override
   public final String toString() {
      Integer id = this.modelId;
      String name = this.name;
      String key = this.key;
      String cKey = this.cKey;
      String size = this.size;
      boolean check = this.check;
      int flag = this.flag;
      int type = this.type;
      StringBuilder builder = new StringBuilder("recentLanguageModel(id=");
      builder.append(id);
      builder.append(", name=");
      builder.append(name);
      builder.append(", key=");
      builder.append(key);
      builder.append(", cKey=");
      builder.append(cKey);
      builder.append(", size=");
      builder.append(size);
      builder.append(", check=");
      builder.append(check);
      builder.append(", flag=");
      builder.append(flag);
      builder.append(", type=");
      builder.append(type);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      Integer id = this.modelId;
      int result;
      // A null modelId contributes 0 to the hash, which matches equals, where two null ids are
      // compared through Intrinsics.areEqual.
      if (id == null) {
         result = 0;
      } else {
         result = this.modelId.hashCode();
      }

      result *= 31;
      result = (result + this.name.hashCode()) * 31;
      result = (result + this.key.hashCode()) * 31;
      result = (result + this.cKey.hashCode()) * 31;
      result = (result + this.size.hashCode()) * 31;
      result = (result + Boolean.hashCode(this.check)) * 31;
      // combineInt takes flag as its first argument and the running result second, the reverse of
      // the string and boolean steps above it.
      result = (result + Integer.hashCode(this.flag)) * 31;
      // type is added without a final multiply.
      return (result + this.type);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof recentLanguageModel)) {
         return false;
      } else {
         recentLanguageModel model = (recentLanguageModel)o;
         // Fields are compared in the same order that hashCode folds them, and the method stops at
         // the first mismatch.
         if (!Intrinsics.areEqual(this.modelId, model.modelId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, model.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.key, model.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cKey, model.cKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.size, model.size)) {
            return false;
         } else if (this.check != model.check) {
            return false;
         } else if (this.flag != model.flag) {
            return false;
         } else {
            return this.type == model.type;
         }
      }
   }
}
