/*
 * Function object that loads each emitted data source into a LevelsAdapter.
 */
package com.daldevo.seasonXp

class LoadDataSourceAdapter(private val adapter: LevelsAdapter) : (LevelsDataSource) -> Unit {
  override fun invoke(dataSource: LevelsDataSource) {
    adapter.loadDataSource(dataSource)
  }
}
