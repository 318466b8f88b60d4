/*
 * Immutable record of one recently used target-language entry, with the same eight fields as
 * recentLanguageModel but as a separate type. recentTargetLangDao_Impl binds these fields to the
 * recentTargetLang columns on insert and rebuilds instances from its rows. Because equals begins
 * with an instanceof check against this class, a target entry never equals a source entry that
 * holds identical values.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.room;

import kotlin.jvm.internal.Intrinsics;

public final class recentLanguageModelTarget {
   /**
    * May be null, in which case the id column is bound as SQL NULL.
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
    * Only the four string arguments go through Intrinsics.checkNotNullParameter; the nullable modelId
    * and the primitives are taken as given.
    */
   public recentLanguageModelTarget(Integer modelId, String name, String key, String cKey, String size, boolean check, int flag, int type) {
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
      StringBuilder builder = new StringBuilder("recentLanguageModelTarget(id=");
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
      // A null id hashes as 0 before the first multiply by 31.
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
      // Here flag is passed first and the accumulated hash second, unlike the preceding combine
      // calls.
      result = (result + Integer.hashCode(this.flag)) * 31;
      // type is added last and is not multiplied.
      return (result + this.type);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof recentLanguageModelTarget)) {
         return false;
      } else {
         recentLanguageModelTarget target = (recentLanguageModelTarget)o;
         // The comparison order mirrors the hash order, and the first differing field returns
         // false.
         if (!Intrinsics.areEqual(this.modelId, target.modelId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, target.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.key, target.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cKey, target.cKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.size, target.size)) {
            return false;
         } else if (this.check != target.check) {
            return false;
         } else if (this.flag != target.flag) {
            return false;
         } else {
            return this.type == target.type;
         }
      }
   }
}
