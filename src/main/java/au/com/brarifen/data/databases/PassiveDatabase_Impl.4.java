package au.com.brarifen.data.databases;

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
import au.com.brarifen.dd.dao.RedesignChecklistDao;
import au.com.brarifen.dd.dao.RedesignChecklistDao_Impl;
import au.com.brarifen.dd.dao.RedesignChecklistQuestionDao;
import au.com.brarifen.dd.dao.RedesignChecklistQuestionDao_Impl;

/**
 * Implementation of the passive database. Its DAO implementations are created lazily,
 * in a thread-safe way, and cached in volatile fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PassiveDatabase_Impl extends PassiveDatabase {
  // Every DAO field below is volatile because the getters read it outside the lock. Without
  // volatile, a thread on the fast path could see a non-null reference before the constructor's
  // writes to that DAO were visible, and then use a partly built object.
  private volatile ScannedBarcodesDao _scannedBarcodesDao;

  private volatile TeamLoadCheckJobDao _teamLoadCheckJobDao;

  private volatile TeamLoadCheckStopDao _teamLoadCheckStopDao;

  private volatile TeamLoadCheckServiceDao _teamLoadCheckServiceDao;

  private volatile TeamLoadCheckBarcodeDao _teamLoadCheckBarcodeDao;

  private volatile JobActionDao _jobActionDao;

  private volatile JobStopActionDao _jobStopActionDao;

  private volatile JobDisplayDao _jobDisplayDao;

  private volatile JobStopDisplayDao _jobStopDisplayDao;

  private volatile JobDao _jobDao;

  private volatile JobStopDao _jobStopDao;

  private volatile RedesignChecklistDao _redesignChecklistDao;

  private volatile RedesignChecklistQuestionDao _redesignChecklistQuestionDao;

  private volatile RedesignJobDao _redesignJobDao;

  private volatile RedesignJobActionDao _redesignJobActionDao;

  private volatile RedesignJobDisplayDao _redesignJobDisplayDao;

  private volatile RedesignStopDao _redesignStopDao;

  private volatile RedesignStopActionDao _redesignStopActionDao;

  private volatile RedesignStopDisplayDao _redesignStopDisplayDao;

  private volatile RedesignServiceDao _redesignServiceDao;

  private volatile RedesignLastLoginDao _redesignLastLoginDao;

  private volatile RedesignLayoutDao _redesignLayoutDao;

  private volatile RedesignLayoutWidgetDao _redesignLayoutWidgetDao;

  private volatile RedesignLayoutWidgetDisplayDao _redesignLayoutWidgetDisplayDao;

  private volatile RedesignLayoutActionGroupDao _redesignLayoutActionGroupDao;

  private volatile RedesignLayoutActionGroupActionDao _redesignLayoutActionGroupActionDao;

  private volatile RedesignJobDataDao _redesignJobDataDao;

  private volatile RedesignJobDimsDao _redesignJobDimsDao;

  private volatile RedesignJobDimsItemDao _redesignJobDimsItemDao;

  private volatile RedesignJobNoteDao _redesignJobNoteDao;

  private volatile RedesignJobBarcodeScanDao _redesignJobBarcodeScanDao;

  private volatile RedesignTrackerBarcodeScanDao _redesignTrackerBarcodeScanDao;

  // Returns the one ScannedBarcodesDao for this database, creating it on first call; once created
  // it is returned on every later call and never replaced. Every getter below follows the same
  // double-checked pattern, so a change to the locking or the volatile fields here must be made in
  // all of them to keep the same guarantees.
  @Override
  public ScannedBarcodesDao scannedBarcodesDao() {
    // Once a DAO exists it is returned without taking the lock. The second read on the next line
    // is sound only because this class never sets the field back to null after it has been
    // assigned.
    if (_scannedBarcodesDao != null) {
      return _scannedBarcodesDao;
    } else {
      // All getters lock on the database instance itself. Building one DAO therefore briefly
      // blocks building any other, and any outside code that synchronizes on this database waits
      // for the same monitor.
      synchronized(this) {
        // Checked again under the lock because two threads can both pass the first test while the
        // field is still null. Without this second test, each would build its own instance, and
        // the later write would replace the one the first caller already holds.
        if(_scannedBarcodesDao == null) {
          // If this constructor throws, the exception leaves the synchronized block, the lock is
          // released and the field stays null, so the next call tries to create the DAO again. The
          // DAO is given this database, so each database instance has its own DAOs.
          _scannedBarcodesDao = new ScannedBarcodesDao_Impl(this);
        }
        // Reads the field while still holding the lock, so every caller that reaches this point
        // gets the single instance stored by whichever thread won the race.
        return _scannedBarcodesDao;
      }
    }
  }

  // Same lazy, once-per-database creation as scannedBarcodesDao. The first call may wait on the
  // shared lock, and every later call returns the cached instance without locking.
  @Override
  public TeamLoadCheckJobDao teamLoadCheckJobDao() {
    if (_teamLoadCheckJobDao != null) {
      return _teamLoadCheckJobDao;
    } else {
      synchronized(this) {
        if(_teamLoadCheckJobDao == null) {
          _teamLoadCheckJobDao = new TeamLoadCheckJobDao_Impl(this);
        }
        return _teamLoadCheckJobDao;
      }
    }
  }

  @Override
  public TeamLoadCheckStopDao teamLoadCheckStopDao() {
    if (_teamLoadCheckStopDao != null) {
      return _teamLoadCheckStopDao;
    } else {
      synchronized(this) {
        if(_teamLoadCheckStopDao == null) {
          _teamLoadCheckStopDao = new TeamLoadCheckStopDao_Impl(this);
        }
        return _teamLoadCheckStopDao;
      }
    }
  }

  @Override
  public TeamLoadCheckServiceDao teamLoadCheckServiceDao() {
    if (_teamLoadCheckServiceDao != null) {
      return _teamLoadCheckServiceDao;
    } else {
      synchronized(this) {
        if(_teamLoadCheckServiceDao == null) {
          _teamLoadCheckServiceDao = new TeamLoadCheckServiceDao_Impl(this);
        }
        return _teamLoadCheckServiceDao;
      }
    }
  }

  @Override
  public TeamLoadCheckBarcodeDao teamLoadCheckBarcodeDao() {
    if (_teamLoadCheckBarcodeDao != null) {
      return _teamLoadCheckBarcodeDao;
    } else {
      synchronized(this) {
        if(_teamLoadCheckBarcodeDao == null) {
          _teamLoadCheckBarcodeDao = new TeamLoadCheckBarcodeDao_Impl(this);
        }
        return _teamLoadCheckBarcodeDao;
      }
    }
  }

  @Override
  public JobActionDao jobActionDao() {
    if (_jobActionDao != null) {
      return _jobActionDao;
    } else {
      synchronized(this) {
        if(_jobActionDao == null) {
          _jobActionDao = new JobActionDao_Impl(this);
        }
        return _jobActionDao;
      }
    }
  }

  @Override
  public JobStopActionDao jobStopActionDao() {
    if (_jobStopActionDao != null) {
      return _jobStopActionDao;
    } else {
      synchronized(this) {
        if(_jobStopActionDao == null) {
          _jobStopActionDao = new JobStopActionDao_Impl(this);
        }
        return _jobStopActionDao;
      }
    }
  }

  @Override
  public JobDisplayDao jobDisplayDao() {
    if (_jobDisplayDao != null) {
      return _jobDisplayDao;
    } else {
      synchronized(this) {
        if(_jobDisplayDao == null) {
          _jobDisplayDao = new JobDisplayDao_Impl(this);
        }
        return _jobDisplayDao;
      }
    }
  }

  @Override
  public JobStopDisplayDao jobStopDisplayDao() {
    if (_jobStopDisplayDao != null) {
      return _jobStopDisplayDao;
    } else {
      synchronized(this) {
        if(_jobStopDisplayDao == null) {
          _jobStopDisplayDao = new JobStopDisplayDao_Impl(this);
        }
        return _jobStopDisplayDao;
      }
    }
  }

  // Unlike most getters here, this one builds JobDao_PassiveDatabase_Impl rather than a class
  // named JobDao_Impl. Replacing it changes which implementation backs every JobDao obtained from
  // this database.
  @Override
  public JobDao jobDao() {
    if (_jobDao != null) {
      return _jobDao;
    } else {
      synchronized(this) {
        if(_jobDao == null) {
          _jobDao = new JobDao_PassiveDatabase_Impl(this);
        }
        return _jobDao;
      }
    }
  }

  // The method is named stopDao because that is the name declared in PassiveDatabase, while its
  // backing field is _jobStopDao. Renaming the field does not affect callers, but renaming the
  // method breaks the override.
  @Override
  public JobStopDao stopDao() {
    if (_jobStopDao != null) {
      return _jobStopDao;
    } else {
      synchronized(this) {
        if(_jobStopDao == null) {
          // Builds JobStopDao_PassiveDatabase_Impl, in line with jobDao, rather than a class named
          // JobStopDao_Impl.
          _jobStopDao = new JobStopDao_PassiveDatabase_Impl(this);
        }
        return _jobStopDao;
      }
    }
  }

  @Override
  public RedesignChecklistDao redesignChecklistDao() {
    if (_redesignChecklistDao != null) {
      return _redesignChecklistDao;
    } else {
      synchronized(this) {
        if(_redesignChecklistDao == null) {
          _redesignChecklistDao = new RedesignChecklistDao_Impl(this);
        }
        return _redesignChecklistDao;
      }
    }
  }

  @Override
  public RedesignChecklistQuestionDao redesignChecklistQuestionDao() {
    if (_redesignChecklistQuestionDao != null) {
      return _redesignChecklistQuestionDao;
    } else {
      synchronized(this) {
        if(_redesignChecklistQuestionDao == null) {
          _redesignChecklistQuestionDao = new RedesignChecklistQuestionDao_Impl(this);
        }
        return _redesignChecklistQuestionDao;
      }
    }
  }

  @Override
  public RedesignJobDao redesignJobDao() {
    if (_redesignJobDao != null) {
      return _redesignJobDao;
    } else {
      synchronized(this) {
        if(_redesignJobDao == null) {
          _redesignJobDao = new RedesignJobDao_Impl(this);
        }
        return _redesignJobDao;
      }
    }
  }

  @Override
  public RedesignJobActionDao redesignJobActionDao() {
    if (_redesignJobActionDao != null) {
      return _redesignJobActionDao;
    } else {
      synchronized(this) {
        if(_redesignJobActionDao == null) {
          _redesignJobActionDao = new RedesignJobActionDao_Impl(this);
        }
        return _redesignJobActionDao;
      }
    }
  }

  @Override
  public RedesignJobDisplayDao redesignJobDisplayDao() {
    if (_redesignJobDisplayDao != null) {
      return _redesignJobDisplayDao;
    } else {
      synchronized(this) {
        if(_redesignJobDisplayDao == null) {
          _redesignJobDisplayDao = new RedesignJobDisplayDao_Impl(this);
        }
        return _redesignJobDisplayDao;
      }
    }
  }

  @Override
  public RedesignStopDao redesignStopDao() {
    if (_redesignStopDao != null) {
      return _redesignStopDao;
    } else {
      synchronized(this) {
        if(_redesignStopDao == null) {
          _redesignStopDao = new RedesignStopDao_Impl(this);
        }
        return _redesignStopDao;
      }
    }
  }

  @Override
  public RedesignStopActionDao redesignStopActionDao() {
    if (_redesignStopActionDao != null) {
      return _redesignStopActionDao;
    } else {
      synchronized(this) {
        if(_redesignStopActionDao == null) {
          _redesignStopActionDao = new RedesignStopActionDao_Impl(this);
        }
        return _redesignStopActionDao;
      }
    }
  }

  @Override
  public RedesignStopDisplayDao redesignStopDisplayDao() {
    if (_redesignStopDisplayDao != null) {
      return _redesignStopDisplayDao;
    } else {
      synchronized(this) {
        if(_redesignStopDisplayDao == null) {
          _redesignStopDisplayDao = new RedesignStopDisplayDao_Impl(this);
        }
        return _redesignStopDisplayDao;
      }
    }
  }

  @Override
  public RedesignServiceDao redesignServiceDao() {
    if (_redesignServiceDao != null) {
      return _redesignServiceDao;
    } else {
      synchronized(this) {
        if(_redesignServiceDao == null) {
          _redesignServiceDao = new RedesignServiceDao_Impl(this);
        }
        return _redesignServiceDao;
      }
    }
  }

  @Override
  public RedesignLastLoginDao redesignLastLoginDao() {
    if (_redesignLastLoginDao != null) {
      return _redesignLastLoginDao;
    } else {
      synchronized(this) {
        if(_redesignLastLoginDao == null) {
          _redesignLastLoginDao = new RedesignLastLoginDao_Impl(this);
        }
        return _redesignLastLoginDao;
      }
    }
  }

  @Override
  public RedesignLayoutDao redesignLayoutDao() {
    if (_redesignLayoutDao != null) {
      return _redesignLayoutDao;
    } else {
      synchronized(this) {
        if(_redesignLayoutDao == null) {
          _redesignLayoutDao = new RedesignLayoutDao_Impl(this);
        }
        return _redesignLayoutDao;
      }
    }
  }

  @Override
  public RedesignLayoutWidgetDao redesignLayoutWidgetDao() {
    if (_redesignLayoutWidgetDao != null) {
      return _redesignLayoutWidgetDao;
    } else {
      synchronized(this) {
        if(_redesignLayoutWidgetDao == null) {
          _redesignLayoutWidgetDao = new RedesignLayoutWidgetDao_Impl(this);
        }
        return _redesignLayoutWidgetDao;
      }
    }
  }

  @Override
  public RedesignLayoutWidgetDisplayDao redesignLayoutWidgetDisplayDao() {
    if (_redesignLayoutWidgetDisplayDao != null) {
      return _redesignLayoutWidgetDisplayDao;
    } else {
      synchronized(this) {
        if(_redesignLayoutWidgetDisplayDao == null) {
          _redesignLayoutWidgetDisplayDao = new RedesignLayoutWidgetDisplayDao_Impl(this);
        }
        return _redesignLayoutWidgetDisplayDao;
      }
    }
  }

  @Override
  public RedesignLayoutActionGroupDao redesignLayoutActionGroupDao() {
    if (_redesignLayoutActionGroupDao != null) {
      return _redesignLayoutActionGroupDao;
    } else {
      synchronized(this) {
        if(_redesignLayoutActionGroupDao == null) {
          _redesignLayoutActionGroupDao = new RedesignLayoutActionGroupDao_Impl(this);
        }
        return _redesignLayoutActionGroupDao;
      }
    }
  }

  @Override
  public RedesignLayoutActionGroupActionDao redesignLayoutActionGroupActionDao() {
    if (_redesignLayoutActionGroupActionDao != null) {
      return _redesignLayoutActionGroupActionDao;
    } else {
      synchronized(this) {
        if(_redesignLayoutActionGroupActionDao == null) {
          _redesignLayoutActionGroupActionDao = new RedesignLayoutActionGroupActionDao_Impl(this);
        }
        return _redesignLayoutActionGroupActionDao;
      }
    }
  }

  @Override
  public RedesignJobDataDao redesignJobDataDao() {
    if (_redesignJobDataDao != null) {
      return _redesignJobDataDao;
    } else {
      synchronized(this) {
        if(_redesignJobDataDao == null) {
          _redesignJobDataDao = new RedesignJobDataDao_Impl(this);
        }
        return _redesignJobDataDao;
      }
    }
  }

  @Override
  public RedesignJobDimsDao redesignJobDimsDao() {
    if (_redesignJobDimsDao != null) {
      return _redesignJobDimsDao;
    } else {
      synchronized(this) {
        if(_redesignJobDimsDao == null) {
          _redesignJobDimsDao = new RedesignJobDimsDao_Impl(this);
        }
        return _redesignJobDimsDao;
      }
    }
  }

  @Override
  public RedesignJobDimsItemDao redesignJobDimsItemDao() {
    if (_redesignJobDimsItemDao != null) {
      return _redesignJobDimsItemDao;
    } else {
      synchronized(this) {
        if(_redesignJobDimsItemDao == null) {
          _redesignJobDimsItemDao = new RedesignJobDimsItemDao_Impl(this);
        }
        return _redesignJobDimsItemDao;
      }
    }
  }

  @Override
  public RedesignJobNoteDao redesignJobNoteDao() {
    if (_redesignJobNoteDao != null) {
      return _redesignJobNoteDao;
    } else {
      synchronized(this) {
        if(_redesignJobNoteDao == null) {
          _redesignJobNoteDao = new RedesignJobNoteDao_Impl(this);
        }
        return _redesignJobNoteDao;
      }
    }
  }

  @Override
  public RedesignJobBarcodeScanDao redesignJobBarcodeScanDao() {
    if (_redesignJobBarcodeScanDao != null) {
      return _redesignJobBarcodeScanDao;
    } else {
      synchronized(this) {
        if(_redesignJobBarcodeScanDao == null) {
          _redesignJobBarcodeScanDao = new RedesignJobBarcodeScanDao_Impl(this);
        }
        return _redesignJobBarcodeScanDao;
      }
    }
  }

  @Override
  public RedesignTrackerBarcodeScanDao redesignTrackerBarcodeScanDao() {
    if (_redesignTrackerBarcodeScanDao != null) {
      return _redesignTrackerBarcodeScanDao;
    } else {
      synchronized(this) {
        if(_redesignTrackerBarcodeScanDao == null) {
          _redesignTrackerBarcodeScanDao = new RedesignTrackerBarcodeScanDao_Impl(this);
        }
        return _redesignTrackerBarcodeScanDao;
      }
    }
  }
}
