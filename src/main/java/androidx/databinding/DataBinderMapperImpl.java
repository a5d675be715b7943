/*
 * Sends every layout and variable-id lookup to the app's own mapper, which is registered once in
 * the package-private constructor.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates with new. It merges the app's mapper, which
 * brings in the lib and baseAdapters mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalmelor.raz.kozi.DataBinderMapperImpl());
  }
}
