package au.com.brarifen.data.databases;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import au.com.brarifen.data.daos.BarcodeDao;
import au.com.brarifen.data.daos.BarcodeDao_Impl;
import au.com.brarifen.data.daos.BarcodeLinkDao;
import au.com.brarifen.data.daos.BarcodeLinkDao_Impl;
import au.com.brarifen.data.daos.CapabilityDao;
import au.com.brarifen.data.daos.CapabilityDao_Impl;
import au.com.brarifen.data.daos.ConsignmentDao;
import au.com.brarifen.data.daos.ConsignmentDao_Impl;
import au.com.brarifen.data.daos.GpsHistoryDao;
import au.com.brarifen.data.daos.GpsHistoryDao_Impl;
import au.com.brarifen.data.daos.GpsLocationDao;
import au.com.brarifen.data.daos.GpsLocationDao_Impl;
import au.com.brarifen.data.daos.PendingBarcodeDao;
import au.com.brarifen.data.daos.PendingBarcodeDao_Impl;
import au.com.brarifen.data.daos.RedesignJobActionDao;
import au.com.brarifen.data.daos.RedesignJobActionDao_Impl;
import au.com.brarifen.data.daos.RedesignJobBarcodeScanDao;
import au.com.brarifen.data.daos.RedesignJobBarcodeScanDao_Impl;
import au.com.brarifen.data.daos.RedesignJobDao;
import au.com.brarifen.data.daos.RedesignJobDao_Impl;
import au.com.brarifen.data.daos.RedesignJobDataDao;
import au.com.brarifen.data.daos.RedesignJobDataDao_Impl;
import au.com.brarifen.data.daos.RedesignJobDimsDao;
import au.com.brarifen.data.daos.RedesignJobDimsDao_Impl;
import au.com.brarifen.data.daos.RedesignJobDimsItemDao;
import au.com.brarifen.data.daos.RedesignJobDimsItemDao_Impl;
import au.com.brarifen.data.daos.RedesignJobDisplayDao;
import au.com.brarifen.data.daos.RedesignJobDisplayDao_Impl;
import au.com.brarifen.data.daos.RedesignJobNoteDao;
import au.com.brarifen.data.daos.RedesignJobNoteDao_Impl;
import au.com.brarifen.data.daos.RedesignLastLoginDao;
import au.com.brarifen.data.daos.RedesignLastLoginDao_Impl;
import au.com.brarifen.data.daos.RedesignLayoutActionGroupActionDao;
import au.com.brarifen.data.daos.RedesignLayoutActionGroupActionDao_Impl;
import au.com.brarifen.data.daos.RedesignLayoutActionGroupDao;
import au.com.brarifen.data.daos.RedesignLayoutActionGroupDao_Impl;
import au.com.brarifen.data.daos.RedesignLayoutDao;
import au.com.brarifen.data.daos.RedesignLayoutDao_Impl;
import au.com.brarifen.data.daos.RedesignLayoutWidgetDao;
import au.com.brarifen.data.daos.RedesignLayoutWidgetDao_Impl;
import au.com.brarifen.data.daos.RedesignLayoutWidgetDisplayDao;
import au.com.brarifen.data.daos.RedesignLayoutWidgetDisplayDao_Impl;
import au.com.brarifen.data.daos.RedesignServiceDao;
import au.com.brarifen.data.daos.RedesignServiceDao_Impl;
import au.com.brarifen.data.daos.RedesignStopActionDao;
import au.com.brarifen.data.daos.RedesignStopActionDao_Impl;
import au.com.brarifen.data.daos.RedesignStopDao;
import au.com.brarifen.data.daos.RedesignStopDao_Impl;
import au.com.brarifen.data.daos.RedesignStopDisplayDao;
import au.com.brarifen.data.daos.RedesignStopDisplayDao_Impl;
import au.com.brarifen.data.daos.RedesignTrackerBarcodeScanDao;
import au.com.brarifen.data.daos.RedesignTrackerBarcodeScanDao_Impl;
import au.com.brarifen.data.daos.ScannedBarcodesDao;
import au.com.brarifen.data.daos.ScannedBarcodesDao_Impl;
import au.com.brarifen.data.daos.TeamLoadCheckBarcodeDao;
import au.com.brarifen.data.daos.TeamLoadCheckBarcodeDao_Impl;
import au.com.brarifen.data.daos.TeamLoadCheckJobDao;
import au.com.brarifen.data.daos.TeamLoadCheckJobDao_Impl;
import au.com.brarifen.data.daos.TeamLoadCheckServiceDao;
import au.com.brarifen.data.daos.TeamLoadCheckServiceDao_Impl;
import au.com.brarifen.data.daos.TeamLoadCheckStopDao;
import au.com.brarifen.data.daos.TeamLoadCheckStopDao_Impl;
import au.com.brarifen.data.daos.TemporaryPairDao;
import au.com.brarifen.data.daos.TemporaryPairDao_Impl;
import au.com.brarifen.dd.dao.JobActionDao;
import au.com.brarifen.dd.dao.JobActionDao_Impl;
import au.com.brarifen.dd.dao.JobDao;
import au.com.brarifen.dd.dao.JobDao_PassiveDatabase_Impl;
import au.com.brarifen.dd.dao.JobDisplayDao;
import au.com.brarifen.dd.dao.JobDisplayDao_Impl;
import au.com.brarifen.dd.dao.JobStopActionDao;
import au.com.brarifen.dd.dao.JobStopActionDao_Impl;
import au.com.brarifen.dd.dao.JobStopDao;
import au.com.brarifen.dd.dao.JobStopDao_PassiveDatabase_Impl;
import au.com.brarifen.dd.dao.JobStopDisplayDao;
import au.com.brarifen.dd.dao.JobStopDisplayDao_Impl;
import au.com.brarifen.dd.dao.NxJobDataDao;
import au.com.brarifen.dd.dao.NxJobDataDao_Impl;
import au.com.brarifen.dd.dao.NxJobRequirementDao;
import au.com.brarifen.dd.dao.NxJobRequirementDao_Impl;
import au.com.brarifen.dd.dao.NxMessageDao;
import au.com.brarifen.dd.dao.NxMessageDao_Impl;
import au.com.brarifen.dd.dao.NxNoteDao;
import au.com.brarifen.dd.dao.NxNoteDao_Impl;
import au.com.brarifen.dd.dao.NxNotificationDao;
import au.com.brarifen.dd.dao.NxNotificationDao_Impl;
import au.com.brarifen.dd.dao.NxServiceDao;
import au.com.brarifen.dd.dao.NxServiceDao_Impl;
import au.com.brarifen.dd.dao.RedesignChecklistDao;
import au.com.brarifen.dd.dao.RedesignChecklistDao_Impl;
import au.com.brarifen.dd.dao.RedesignChecklistQuestionDao;
import au.com.brarifen.dd.dao.RedesignChecklistQuestionDao_Impl;
import au.com.brarifen.dd.dao.StopChecklistDao;
import au.com.brarifen.dd.dao.StopChecklistDao_Impl;
import au.com.brarifen.dd.dao.StopChecklistQuestionDao;
import au.com.brarifen.dd.dao.StopChecklistQuestionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. It reports which type converters each DAO needs, declares no
 * auto-migrations, and lazily creates exactly one instance of each DAO it exposes, bound to this
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PassiveDatabase_Impl extends PassiveDatabase {
  // Each DAO field stays null until its accessor first runs. volatile is needed for the unlocked
  // read in the accessors. Without it, another thread could see a non-null reference before the
  // DAO's constructor writes are visible to it.
  private volatile TemporaryPairDao _temporaryPairDao;

  private volatile GpsLocationDao _gpsLocationDao;

  private volatile GpsHistoryDao _gpsHistoryDao;

  private volatile NxJobDataDao _nxJobDataDao;

  private volatile NxJobRequirementDao _nxJobRequirementDao;

  private volatile NxNotificationDao _nxNotificationDao;

  private volatile NxNoteDao _nxNoteDao;

  private volatile NxMessageDao _nxMessageDao;

  private volatile NxServiceDao _nxServiceDao;

  private volatile CapabilityDao _capabilityDao;

  private volatile BarcodeDao _barcodeDao;

  private volatile StopChecklistDao _stopChecklistDao;

  private volatile StopChecklistQuestionDao _stopChecklistQuestionDao;

  private volatile ConsignmentDao _consignmentDao;

  private volatile PendingBarcodeDao _pendingBarcodeDao;

  private volatile BarcodeLinkDao _barcodeLinkDao;

  // Returns a map keyed by DAO interface, whose value is the list of converter classes that DAO's
  // implementation reports. A fresh HashMap is built on each call, and entry order does not
  // matter. Adding a DAO means adding its entry here, or its converter requirements go unreported.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TemporaryPairDao.class, TemporaryPairDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsLocationDao.class, GpsLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsHistoryDao.class, GpsHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NxJobDataDao.class, NxJobDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NxJobRequirementDao.class, NxJobRequirementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NxNotificationDao.class, NxNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NxNoteDao.class, NxNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NxMessageDao.class, NxMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NxServiceDao.class, NxServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CapabilityDao.class, CapabilityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarcodeDao.class, BarcodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StopChecklistDao.class, StopChecklistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StopChecklistQuestionDao.class, StopChecklistQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConsignmentDao.class, ConsignmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingBarcodeDao.class, PendingBarcodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarcodeLinkDao.class, BarcodeLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScannedBarcodesDao.class, ScannedBarcodesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamLoadCheckJobDao.class, TeamLoadCheckJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamLoadCheckStopDao.class, TeamLoadCheckStopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamLoadCheckServiceDao.class, TeamLoadCheckServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamLoadCheckBarcodeDao.class, TeamLoadCheckBarcodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobActionDao.class, JobActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobStopActionDao.class, JobStopActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobDisplayDao.class, JobDisplayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobStopDisplayDao.class, JobStopDisplayDao_Impl.getRequiredConverters());
    // JobDao and JobStopDao take their converter lists from the _PassiveDatabase_Impl classes, not
    // from plain _Impl classes. Keep this pairing if those implementations are renamed or split.
    _typeConvertersMap.put(JobDao.class, JobDao_PassiveDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobStopDao.class, JobStopDao_PassiveDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignChecklistDao.class, RedesignChecklistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignChecklistQuestionDao.class, RedesignChecklistQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobDao.class, RedesignJobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobActionDao.class, RedesignJobActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobDisplayDao.class, RedesignJobDisplayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignStopDao.class, RedesignStopDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignStopActionDao.class, RedesignStopActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignStopDisplayDao.class, RedesignStopDisplayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignServiceDao.class, RedesignServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignLastLoginDao.class, RedesignLastLoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignLayoutDao.class, RedesignLayoutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignLayoutWidgetDao.class, RedesignLayoutWidgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignLayoutWidgetDisplayDao.class, RedesignLayoutWidgetDisplayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignLayoutActionGroupDao.class, RedesignLayoutActionGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignLayoutActionGroupActionDao.class, RedesignLayoutActionGroupActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobDataDao.class, RedesignJobDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobDimsDao.class, RedesignJobDimsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobDimsItemDao.class, RedesignJobDimsItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobNoteDao.class, RedesignJobNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignJobBarcodeScanDao.class, RedesignJobBarcodeScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RedesignTrackerBarcodeScanDao.class, RedesignTrackerBarcodeScanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the returned set is always empty. A new spec class
  // must be added here as well as to the migration list below.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // With no arguments, Arrays.asList() returns an empty fixed-size list, so calling add() on the
    // result throws UnsupportedOperationException. The specs map parameter is not read.
    return Arrays.asList();
  }

  // Lazy single-instance accessor using double-checked locking. Every later call on the same
  // database returns the same DAO object.
  @Override
  public TemporaryPairDao temporaryPairDao() {
    // Fast path: once the field is set, callers return without taking the lock.
    if (_temporaryPairDao != null) {
      return _temporaryPairDao;
    } else {
      // The lock is the database object itself, shared by every accessor. First-time creation of
      // different DAOs is therefore serialized, and it also contends with any other code that
      // synchronizes on this instance.
      synchronized(this) {
        // This re-check is required. Another thread may have created the DAO between the unlocked
        // read and acquiring the lock. Without it, two instances could be built and callers could
        // hold different ones.
        if(_temporaryPairDao == null) {
          // The DAO is given this database, so its queries run through this instance.
          _temporaryPairDao = new TemporaryPairDao_Impl(this);
        }
        // The return is inside the lock, so a thread that created the DAO or waited for it returns
        // the published instance.
        return _temporaryPairDao;
      }
    }
  }

  // Same double-checked creation as temporaryPairDao(). Each accessor below follows this pattern
  // with its own field, all under the same monitor.
  @Override
  public GpsLocationDao gpsLocationDao() {
    if (_gpsLocationDao != null) {
      return _gpsLocationDao;
    } else {
      synchronized(this) {
        if(_gpsLocationDao == null) {
          _gpsLocationDao = new GpsLocationDao_Impl(this);
        }
        return _gpsLocationDao;
      }
    }
  }

  // Lazily creates the GpsHistoryDao once and caches it in its volatile field.
  @Override
  public GpsHistoryDao gpsHistoryDao() {
    if (_gpsHistoryDao != null) {
      return _gpsHistoryDao;
    } else {
      synchronized(this) {
        if(_gpsHistoryDao == null) {
          _gpsHistoryDao = new GpsHistoryDao_Impl(this);
        }
        return _gpsHistoryDao;
      }
    }
  }

  // Lazily creates the NxJobDataDao once; it shares the lock on this with the other accessors.
  @Override
  public NxJobDataDao nxJobDataDao() {
    if (_nxJobDataDao != null) {
      return _nxJobDataDao;
    } else {
      synchronized(this) {
        if(_nxJobDataDao == null) {
          _nxJobDataDao = new NxJobDataDao_Impl(this);
        }
        return _nxJobDataDao;
      }
    }
  }

  @Override
  public NxJobRequirementDao nxJobRequirementDao() {
    if (_nxJobRequirementDao != null) {
      return _nxJobRequirementDao;
    } else {
      synchronized(this) {
        if(_nxJobRequirementDao == null) {
          _nxJobRequirementDao = new NxJobRequirementDao_Impl(this);
        }
        return _nxJobRequirementDao;
      }
    }
  }

  @Override
  public NxNotificationDao nxNotificationDao() {
    if (_nxNotificationDao != null) {
      return _nxNotificationDao;
    } else {
      synchronized(this) {
        if(_nxNotificationDao == null) {
          _nxNotificationDao = new NxNotificationDao_Impl(this);
        }
        return _nxNotificationDao;
      }
    }
  }

  @Override
  public NxNoteDao nxNoteDao() {
    if (_nxNoteDao != null) {
      return _nxNoteDao;
    } else {
      synchronized(this) {
        if(_nxNoteDao == null) {
          _nxNoteDao = new NxNoteDao_Impl(this);
        }
        return _nxNoteDao;
      }
    }
  }

  @Override
  public NxMessageDao nxMessageDao() {
    if (_nxMessageDao != null) {
      return _nxMessageDao;
    } else {
      synchronized(this) {
        if(_nxMessageDao == null) {
          _nxMessageDao = new NxMessageDao_Impl(this);
        }
        return _nxMessageDao;
      }
    }
  }

  @Override
  public NxServiceDao nxServiceDao() {
    if (_nxServiceDao != null) {
      return _nxServiceDao;
    } else {
      synchronized(this) {
        if(_nxServiceDao == null) {
          _nxServiceDao = new NxServiceDao_Impl(this);
        }
        return _nxServiceDao;
      }
    }
  }

  // Lazily creates the CapabilityDao once; the re-check inside the lock prevents a second
  // instance.
  @Override
  public CapabilityDao capabilityDao() {
    if (_capabilityDao != null) {
      return _capabilityDao;
    } else {
      synchronized(this) {
        if(_capabilityDao == null) {
          _capabilityDao = new CapabilityDao_Impl(this);
        }
        return _capabilityDao;
      }
    }
  }

  // Lazily creates the BarcodeDao once and binds it to this database.
  @Override
  public BarcodeDao barcodeDao() {
    if (_barcodeDao != null) {
      return _barcodeDao;
    } else {
      synchronized(this) {
        if(_barcodeDao == null) {
          _barcodeDao = new BarcodeDao_Impl(this);
        }
        return _barcodeDao;
      }
    }
  }

  @Override
  public StopChecklistDao stopChecklistDao() {
    if (_stopChecklistDao != null) {
      return _stopChecklistDao;
    } else {
      synchronized(this) {
        if(_stopChecklistDao == null) {
          _stopChecklistDao = new StopChecklistDao_Impl(this);
        }
        return _stopChecklistDao;
      }
    }
  }

  @Override
  public StopChecklistQuestionDao stopChecklistQuestionDao() {
    if (_stopChecklistQuestionDao != null) {
      return _stopChecklistQuestionDao;
    } else {
      synchronized(this) {
        if(_stopChecklistQuestionDao == null) {
          _stopChecklistQuestionDao = new StopChecklistQuestionDao_Impl(this);
        }
        return _stopChecklistQuestionDao;
      }
    }
  }

  // Lazily creates the ConsignmentDao once, under the same pattern as the accessors above.
  @Override
  public ConsignmentDao consignmentDao() {
    if (_consignmentDao != null) {
      return _consignmentDao;
    } else {
      synchronized(this) {
        if(_consignmentDao == null) {
          _consignmentDao = new ConsignmentDao_Impl(this);
        }
        return _consignmentDao;
      }
    }
  }

  // Lazily creates the PendingBarcodeDao once; later calls take the unlocked fast path.
  @Override
  public PendingBarcodeDao pendingBarcodeDao() {
    if (_pendingBarcodeDao != null) {
      return _pendingBarcodeDao;
    } else {
      synchronized(this) {
        if(_pendingBarcodeDao == null) {
          _pendingBarcodeDao = new PendingBarcodeDao_Impl(this);
        }
        return _pendingBarcodeDao;
      }
    }
  }

  // Lazily creates the BarcodeLinkDao once; this is the last accessor with a backing field here.
  @Override
  public BarcodeLinkDao barcodeLinkDao() {
    if (_barcodeLinkDao != null) {
      return _barcodeLinkDao;
    } else {
      synchronized(this) {
        if(_barcodeLinkDao == null) {
          _barcodeLinkDao = new BarcodeLinkDao_Impl(this);
        }
        return _barcodeLinkDao;
      }
    }
  }
}
