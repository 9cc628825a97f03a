package com.norrirel.core.database;

import com.norrirel.core.database.dao.base.CustomFieldsDao;
import com.norrirel.core.database.dao.base.CustomFieldsDao_Impl;
import com.norrirel.core.database.dao.base.NotificationsDao;
import com.norrirel.core.database.dao.base.NotificationsDao_Impl;
import com.norrirel.core.database.dao.base.OptionsFieldDao;
import com.norrirel.core.database.dao.base.OptionsFieldDao_Impl;
import com.norrirel.core.database.dao.base.TeamsDao;
import com.norrirel.core.database.dao.base.TeamsDao_Impl;
import com.norrirel.core.database.dao.crm.CommentDealDao;
import com.norrirel.core.database.dao.crm.CommentDealDao_Impl;
import com.norrirel.core.database.dao.crm.ContactsOfOrganizationDao;
import com.norrirel.core.database.dao.crm.ContactsOfOrganizationDao_Impl;
import com.norrirel.core.database.dao.crm.CustomFieldsDealDao;
import com.norrirel.core.database.dao.crm.CustomFieldsDealDao_Impl;
import com.norrirel.core.database.dao.crm.FileDealDao;
import com.norrirel.core.database.dao.crm.FileDealDao_Impl;
import com.norrirel.core.database.dao.crm.SignsFilesDealDao;
import com.norrirel.core.database.dao.crm.SignsFilesDealDao_Impl;
import com.norrirel.core.database.dao.taskManager.AccessPermissionTeamProjectDao;
import com.norrirel.core.database.dao.taskManager.AccessPermissionTeamProjectDao_Impl;
import com.norrirel.core.database.dao.taskManager.CustomFieldsTaskDao;
import com.norrirel.core.database.dao.taskManager.CustomFieldsTaskDao_Impl;
import com.norrirel.core.database.dao.taskManager.PortfolioDao;
import com.norrirel.core.database.dao.taskManager.PortfolioDao_Impl;
import com.norrirel.core.database.dao.taskManager.PortfolioHierarchyDao;
import com.norrirel.core.database.dao.taskManager.PortfolioHierarchyDao_Impl;
import com.norrirel.core.database.dao.taskManager.TagByDealDao;
import com.norrirel.core.database.dao.taskManager.TagByDealDao_Impl;
import com.norrirel.core.database.dao.taskManager.tasks.TaskByDealDao;
import com.norrirel.core.database.dao.taskManager.tasks.TaskByDealDao_Impl;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForBoardDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForBoardDao_Impl;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForWidgetDao;
import com.norrirel.core.database.dao.taskManager.tasks.TasksForWidgetDao_Impl;

// Lazily created, thread-safe accessors that return each data access object (DAO)
// and cache it in its own field on first use.
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field is volatile because the accessors read it outside any lock. Without that, a
   * thread could see a non-null reference before the DAO's constructor had finished writing its
   * state.
   */
  private volatile CustomFieldsTaskDao _customFieldsTaskDao;

  private volatile TagByDealDao _tagByDealDao;

  private volatile TaskByDealDao _taskByDealDao;

  private volatile TasksForBoardDao _tasksForBoardDao;

  private volatile TasksForWidgetDao _tasksForWidgetDao;

  private volatile CommentDealDao _commentDealDao;

  private volatile CustomFieldsDealDao _customFieldsDealDao;

  private volatile FileDealDao _fileDealDao;

  private volatile SignsFilesDealDao _signsFilesDealDao;

  private volatile AccessPermissionTeamProjectDao _accessPermissionTeamProjectDao;

  private volatile TeamsDao _teamsDao;

  private volatile PortfolioDao _portfolioDao;

  private volatile PortfolioHierarchyDao _portfolioHierarchyDao;

  private volatile ContactsOfOrganizationDao _contactsOfOrganizationDao;

  private volatile NotificationsDao _notificationsDao;

  private volatile CustomFieldsDao _customFieldsDao;

  private volatile OptionsFieldDao _optionsFieldDao;

  /**
   * Double-checked locking. After the first call, every later call returns the cached DAO without
   * taking the lock. Each database object holds at most one instance per field. Every accessor
   * below follows the same steps, so a change to this pattern should be made to all of them.
   */
  @Override
  public TagByDealDao tagByDealDao() {
    // Fast path. No code here ever clears a field once it is set, so a non-null read can be
    // returned directly.
    if (_tagByDealDao != null) {
      return _tagByDealDao;
    } else {
      // The lock is this database object, and every accessor shares it. Two threads creating
      // different DAOs at the same moment wait on each other, but only until each field is first
      // set.
      synchronized(this) {
        // Checked again under the lock because two threads can both pass the null test above.
        // Without this second check, each would build its own instance and callers would hold
        // different DAO objects.
        if(_tagByDealDao == null) {
          // The DAO is built with this database, so it belongs to this instance. Another database
          // object gets its own set of DAOs.
          _tagByDealDao = new TagByDealDao_Impl(this);
        }
        // Read inside the lock so the caller gets whichever instance was stored first, never null.
        return _tagByDealDao;
      }
    }
  }

  @Override
  public TaskByDealDao taskByDealDao() {
    if (_taskByDealDao != null) {
      return _taskByDealDao;
    } else {
      synchronized(this) {
        if(_taskByDealDao == null) {
          _taskByDealDao = new TaskByDealDao_Impl(this);
        }
        return _taskByDealDao;
      }
    }
  }

  @Override
  public TasksForBoardDao tasksForBoardDao() {
    if (_tasksForBoardDao != null) {
      return _tasksForBoardDao;
    } else {
      synchronized(this) {
        if(_tasksForBoardDao == null) {
          _tasksForBoardDao = new TasksForBoardDao_Impl(this);
        }
        return _tasksForBoardDao;
      }
    }
  }

  @Override
  public CommentDealDao commentDealDao() {
    if (_commentDealDao != null) {
      return _commentDealDao;
    } else {
      synchronized(this) {
        if(_commentDealDao == null) {
          _commentDealDao = new CommentDealDao_Impl(this);
        }
        return _commentDealDao;
      }
    }
  }

  @Override
  public FileDealDao fileDealDao() {
    if (_fileDealDao != null) {
      return _fileDealDao;
    } else {
      synchronized(this) {
        if(_fileDealDao == null) {
          _fileDealDao = new FileDealDao_Impl(this);
        }
        return _fileDealDao;
      }
    }
  }

  @Override
  public SignsFilesDealDao signsFilesDealDao() {
    if (_signsFilesDealDao != null) {
      return _signsFilesDealDao;
    } else {
      synchronized(this) {
        if(_signsFilesDealDao == null) {
          _signsFilesDealDao = new SignsFilesDealDao_Impl(this);
        }
        return _signsFilesDealDao;
      }
    }
  }

  @Override
  public AccessPermissionTeamProjectDao accessPermissionTeamProjectDao() {
    if (_accessPermissionTeamProjectDao != null) {
      return _accessPermissionTeamProjectDao;
    } else {
      synchronized(this) {
        if(_accessPermissionTeamProjectDao == null) {
          _accessPermissionTeamProjectDao = new AccessPermissionTeamProjectDao_Impl(this);
        }
        return _accessPermissionTeamProjectDao;
      }
    }
  }

  @Override
  public TeamsDao teamsDao() {
    if (_teamsDao != null) {
      return _teamsDao;
    } else {
      synchronized(this) {
        if(_teamsDao == null) {
          _teamsDao = new TeamsDao_Impl(this);
        }
        return _teamsDao;
      }
    }
  }

  @Override
  public PortfolioDao portfolioDao() {
    if (_portfolioDao != null) {
      return _portfolioDao;
    } else {
      synchronized(this) {
        if(_portfolioDao == null) {
          _portfolioDao = new PortfolioDao_Impl(this);
        }
        return _portfolioDao;
      }
    }
  }

  @Override
  public PortfolioHierarchyDao portfolioHierarchyDao() {
    if (_portfolioHierarchyDao != null) {
      return _portfolioHierarchyDao;
    } else {
      synchronized(this) {
        if(_portfolioHierarchyDao == null) {
          _portfolioHierarchyDao = new PortfolioHierarchyDao_Impl(this);
        }
        return _portfolioHierarchyDao;
      }
    }
  }

  @Override
  public ContactsOfOrganizationDao contactsOfOrganizationDao() {
    if (_contactsOfOrganizationDao != null) {
      return _contactsOfOrganizationDao;
    } else {
      synchronized(this) {
        if(_contactsOfOrganizationDao == null) {
          _contactsOfOrganizationDao = new ContactsOfOrganizationDao_Impl(this);
        }
        return _contactsOfOrganizationDao;
      }
    }
  }

  @Override
  public NotificationsDao notificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  @Override
  public CustomFieldsDao customFieldsDao() {
    if (_customFieldsDao != null) {
      return _customFieldsDao;
    } else {
      synchronized(this) {
        if(_customFieldsDao == null) {
          _customFieldsDao = new CustomFieldsDao_Impl(this);
        }
        return _customFieldsDao;
      }
    }
  }

  @Override
  public OptionsFieldDao optionsFieldDao() {
    if (_optionsFieldDao != null) {
      return _optionsFieldDao;
    } else {
      synchronized(this) {
        if(_optionsFieldDao == null) {
          _optionsFieldDao = new OptionsFieldDao_Impl(this);
        }
        return _optionsFieldDao;
      }
    }
  }

  @Override
  public TasksForWidgetDao tasksForWidgetDao() {
    if (_tasksForWidgetDao != null) {
      return _tasksForWidgetDao;
    } else {
      synchronized(this) {
        if(_tasksForWidgetDao == null) {
          _tasksForWidgetDao = new TasksForWidgetDao_Impl(this);
        }
        return _tasksForWidgetDao;
      }
    }
  }

  /**
   * Field and accessor order carry no meaning. Each accessor touches only its own field, so one
   * can be added or moved without affecting the others.
   */
  @Override
  public CustomFieldsTaskDao customFieldsTaskDao() {
    if (_customFieldsTaskDao != null) {
      return _customFieldsTaskDao;
    } else {
      synchronized(this) {
        if(_customFieldsTaskDao == null) {
          _customFieldsTaskDao = new CustomFieldsTaskDao_Impl(this);
        }
        return _customFieldsTaskDao;
      }
    }
  }

  @Override
  public CustomFieldsDealDao customFieldsDealDao() {
    if (_customFieldsDealDao != null) {
      return _customFieldsDealDao;
    } else {
      synchronized(this) {
        if(_customFieldsDealDao == null) {
          _customFieldsDealDao = new CustomFieldsDealDao_Impl(this);
        }
        return _customFieldsDealDao;
      }
    }
  }
}
